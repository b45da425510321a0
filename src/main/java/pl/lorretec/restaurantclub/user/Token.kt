/*
 * Wraps a token string in a type of its own, equal by value.
 */
package pl.lorretec.restaurantclub.user

data class Token(val value: String)
