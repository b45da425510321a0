/*
 * Drives the cancel button from the variant's Sender: the button is disabled and shows progress
 * while sending, and a tap posts CancelReservationClickEvent to the controller.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.actions.CancelReservationClickEvent
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class CancelReservationButtonViewModel(
    sender: Sender,
    private val controller: Controller = Controller.INSTANCE
) : ButtonViewModel {

    /**
     * Inverts the sending flag: while sending is true, the button is disabled.
     */
    override val isEnabled = sender.isSending
        .map { isEnable -> !isEnable }
        .toLiveData()

    override val isProgress = sender.isSending.toLiveData()

    override fun onTap() {
        controller.post(CancelReservationClickEvent)
    }
}
