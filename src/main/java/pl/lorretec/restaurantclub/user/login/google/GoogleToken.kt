/*
 * Wraps a Google token string in its own type, equal by value.
 */
package pl.lorretec.restaurantclub.user.login.google

data class GoogleToken(val value: String)
