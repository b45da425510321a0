/*
 * Runs sign-up through UseCaseSender. Success posts AuthSucceededEvent on the controller, and the
 * two email exceptions become presented error labels.
 */
package pl.lorretec.restaurantclub.user.signup

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender
import pl.lorretec.restaurantclub.user.AuthSucceededEvent

class SignUpViewModel(
    signUpUseCase: SignUpUseCase,
    controller: Controller = Controller.INSTANCE
) : UseCaseSender<SignUpUseCase.Request, Unit>(signUpUseCase, controller) {

    override fun handleResponse(response: Unit) {
        controller.post(AuthSucceededEvent)
    }

    /**
     * A taken email shows a fixed string resource, an invalid one shows the server's message, and
     * anything else gets the base handling.
     */
    override fun handleError(throwable: Throwable) {
        when(throwable) {
            is EmailAlreadyTakenException -> postPresentError(Label.ofRes(R.string.error_email_already_taken))
            is InvalidEmailException -> postPresentError(Label.ofText(throwable.message))
            else -> super.handleError(throwable)
        }
    }
}
