/*
 * Sends name update requests through the use case and turns each response into a controller event.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

import kotlin.Unit

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class EditUserNameSender(
        useCase: UseCase<UpdateUserNameRequest, Unit>,
        controller: Controller = Controller.INSTANCE
) : UseCaseSender<UpdateUserNameRequest, Unit>(useCase, controller) {

    /**
     * The response carries no data and only signals that the screen may close.
     */
    override fun handleResponse(response: Unit) {
        controller.post(EditUserNameContract.UserNameUpdatedEvent)
    }
}
