/*
 * Combines the email and password inputs into one reactive input that emits login requests.
 */
package pl.lorretec.restaurantclub.user.login

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class LoginForm(
        email: ReactiveInput<CharSequence>,
        password: ReactiveInput<CharSequence>
) : ReactiveInput<LoginRequest> {

    /**
     * combineLatest waits until both fields have emitted a valid value, then builds a fresh
     * request from the latest pair each time either field changes.
     */
    override val validInput: Observable<LoginRequest> = Observables.combineLatest(
            email.validInput,
            password.validInput
    ) { emailText, passwordText ->
        LoginRequest(emailText.toString(), passwordText.toString())
    }
}
