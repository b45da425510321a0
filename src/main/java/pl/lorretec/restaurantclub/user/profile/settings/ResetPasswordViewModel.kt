/*
 * Runs the password-reset use case when the user confirms, and posts a sent-email event through
 * the controller once the request succeeds.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

/**
 * The controller defaults to the shared Controller.INSTANCE when none is passed.
 */
class ResetPasswordViewModel(private val resetPasswordUseCase: UseCase<Unit, Unit>,
                             private val controller: Controller = Controller.INSTANCE) : RxViewModel(),
        UserSettingsContract.EditPasswordViewModel {

    override fun onResetPasswordConfirmed() {
        // Failures go to handleError and post no event; manage() hands the subscription to
        // RxViewModel.
        resetPasswordUseCase(Unit)
                        .map { UserSettingsContract.ResetPasswordEmailSentEvent }
                        .subscribe({
                            controller.post(it)
                        }, ::handleError).manage()
    }
}
