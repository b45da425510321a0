/*
 * Sends a GoogleToken through the login use case and turns the outcome into Controller events.
 * Success posts AuthSucceededEvent, which GoogleLoginConfigurator listens for.
 * EmailNotAvailableException becomes a PresentErrorEvent, and other errors fall back to
 * UseCaseSender's handling.
 */
package pl.lorretec.restaurantclub.user.login.google

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.PresentErrorEvent
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.user.signup.EmailNotAvailableException

/**
 * controller defaults to the shared Controller.INSTANCE; a different one can be passed in.
 */
class GoogleLoginViewModel(
    loginUseCase: UseCase<GoogleToken, Unit>,
    controller: Controller = Controller.INSTANCE
) : UseCaseSender<GoogleToken, Unit>(loginUseCase, controller) {

    override fun handleResponse(response: Unit) {
        controller.post(AuthSucceededEvent)
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is EmailNotAvailableException) {
            controller.post(PresentErrorEvent(Label.ofRes(R.string.error_facebook_email_not_available)))
        } else {
            super.handleError(throwable)
        }
    }
}
