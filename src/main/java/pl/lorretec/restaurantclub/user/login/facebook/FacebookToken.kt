/*
 * Wraps a Facebook token string in its own type, equal by value.
 */
package pl.lorretec.restaurantclub.user.login.facebook

data class FacebookToken(val value: String)
