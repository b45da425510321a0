/*
 * Declares the sign-up use case, which takes the registration fields and completes with Unit on
 * success.
 */
package pl.lorretec.restaurantclub.user.signup

import pl.lorretec.restaurantclub.UseCase

interface SignUpUseCase : UseCase<SignUpUseCase.Request, Unit> {
    data class Request(
        val email: String,
        val name: String,
        val password: String,
        val newsletterConsent: Boolean
    )
}
