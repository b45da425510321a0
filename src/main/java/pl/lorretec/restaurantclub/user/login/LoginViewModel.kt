/*
 * Sends login requests through the inherited use-case sender and, once login succeeds, posts
 * AuthSucceededEvent to the controller.
 */
package pl.lorretec.restaurantclub.user.login

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender
import pl.lorretec.restaurantclub.user.AuthSucceededEvent

class LoginViewModel(
        loginUseCase: UseCase<LoginRequest, Unit>
) : UseCaseSender<LoginRequest, Unit>(loginUseCase) {

    override fun handleResponse(response: Unit) {
        controller.post(AuthSucceededEvent)
    }
}
