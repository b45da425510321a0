/*
 * Pairs a user with a session token, as returned by sign-up and login sources.
 */
package pl.lorretec.restaurantclub.user

data class UserWithToken(
    val user: User,
    val token: Token
)
