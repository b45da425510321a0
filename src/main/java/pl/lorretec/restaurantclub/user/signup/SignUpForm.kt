/*
 * Merges the email, name, password and newsletter inputs into one stream of sign-up requests.
 * Nothing is emitted until all four have given a valid value. After that, every new valid value of
 * any one input emits a request built from the latest values of the other three.
 */
package pl.lorretec.restaurantclub.user.signup

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class SignUpForm(
        email: ReactiveInput<CharSequence>,
        name: ReactiveInput<CharSequence>,
        password: ReactiveInput<CharSequence>,
        newsletter: ReactiveInput<Boolean>
) : ReactiveInput<SignUpUseCase.Request> {

    override val validInput: Observable<SignUpUseCase.Request> = Observables.combineLatest(
            email.validInput,
            name.validInput,
            password.validInput,
            newsletter.validInput
    ) { emailText, nameText, passwordText, newsletterConsent ->
        SignUpUseCase.Request(emailText.toString(), nameText.toString(), passwordText.toString(), newsletterConsent)
    }
}
