/*
 * Declares sign-up as a DataSource that maps a Request with the form's fields to a UserWithToken.
 */
package pl.lorretec.restaurantclub.user.signup

import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.UserWithToken

interface SignUpDataSource : DataSource<SignUpDataSource.Request, UserWithToken> {
    /**
     * The name arrives already split into first and last parts.
     */
    data class Request(
        val email: String,
        val firstName: String,
        val lastName: String,
        val password: String,
        val newsletterConsent: Boolean
    )
}
