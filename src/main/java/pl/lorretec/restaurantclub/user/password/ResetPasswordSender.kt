/*
 * Sends a reset-password request for the email currently held as valid, and flags progress through
 * isSending while the request runs. On success it posts ResetPasswordEmailSentEvent through the
 * controller, and any error goes to handleError. emailInput must be assigned before send is
 * called.
 */
package pl.lorretec.restaurantclub.user.password

import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ResetPasswordSender(
    private val sendResetPassword: UseCase<String, Unit>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel(), Sender {

    lateinit var emailInput: ReactiveInput<CharSequence>

    override val isSending: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun send() {
        // Only the first valid email is taken. If the input completes without one, firstOrError
        // fails, and the error reaches handleError.
        emailInput.validInput
            .firstOrError()
            .flatMap { sendResetPassword(it.toString()) }
            .compose(Sender.HideProgressAfterTerminateTransformer(isSending))
            .subscribe({ controller.post(ResetPasswordEmailSentEvent) }, ::handleError)
            .manage()
    }
}
