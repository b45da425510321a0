/*
 * Runs Facebook login through the inherited use-case sender and announces success with
 * AuthSucceededEvent. It turns EmailNotAvailableException into a specific error message for the
 * user.
 */
package pl.lorretec.restaurantclub.user.login.facebook

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.PresentErrorEvent
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.user.signup.EmailNotAvailableException

class FacebookLoginViewModel(
        loginUseCase: UseCase<FacebookToken, Unit>,
        controller: Controller = Controller.INSTANCE
) : UseCaseSender<FacebookToken, Unit>(loginUseCase, controller) {

    override fun handleResponse(response: Unit) {
        controller.post(AuthSucceededEvent)
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is EmailNotAvailableException) {
            controller.post(PresentErrorEvent(Label.ofRes(R.string.error_facebook_email_not_available)))
        } else {
            // Any other error gets the base sender's default handling.
            super.handleError(throwable)
        }
    }
}
