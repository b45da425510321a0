/*
 * Sends a daily menu update through the use case given to the base sender. On success it posts a
 * MenuChangedEvent in DAILY mode for this reservation.
 */
package pl.lorretec.restaurantclub.reservation.menu

import io.reactivex.SingleTransformer
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.upsell.UpSellActivity
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class ChooseMenuDailyFormSender(private val reservationId: ReservationId,
                                useCase: UseCase<UpdateDailyReservationMenusRequest, Unit>) :
        UseCaseSender<UpdateDailyReservationMenusRequest, Unit>(useCase) {

    /**
     * The response carries no data, so only the success itself matters.
     */
    override fun handleResponse(response: Unit) {
        Controller.INSTANCE.post(MenuChangedEvent(reservationId, UpSellActivity.Mode.DAILY))
    }

    override fun progressTransformer(): SingleTransformer<Unit, Unit> {
        // Clears isSending once the request ends, whether it succeeds or fails.
        return Sender.HideProgressAfterTerminateTransformer(isSending)
    }
}
