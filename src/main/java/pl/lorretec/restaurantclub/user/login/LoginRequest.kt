/*
 * Holds an email and password pair, compared and copied by value.
 */
package pl.lorretec.restaurantclub.user.login

data class LoginRequest(
    val email: String,
    val password: String,
)
