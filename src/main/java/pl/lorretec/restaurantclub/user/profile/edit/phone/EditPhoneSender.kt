/*
 * Sends an UpdateUserPhoneRequest through the given use case by way of UseCaseSender, and in
 * handleResponse posts UserPhoneUpdatedEvent on the controller, which defaults to
 * Controller.INSTANCE.
 */
package pl.lorretec.restaurantclub.user.profile.edit.phone

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class EditPhoneSender(
    updatePhoneUseCase: UseCase<UpdateUserPhoneRequest, Unit>,
    controller: Controller = Controller.INSTANCE
) : UseCaseSender<UpdateUserPhoneRequest, Unit>(updatePhoneUseCase, controller) {

    override fun handleResponse(response: Unit) {
        controller.post(UserPhoneUpdatedEvent)
    }
}
