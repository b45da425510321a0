/*
 * Sends a reservation's chosen up-sell quantities through the use case and posts
 * ReservationUpSellsUpdatedEvent on success. send either sends directly or posts
 * AgeConfirmationNeededEvent, after which onAgeConfirmed sends the source's quantities.
 * setUpSellsQuantitiesSource must be called before either method.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ConfirmUpSellsSender(
    private val reservationId: ReservationId,
    private val useCase: UseCase<UpdateUpSellsRequest, Unit>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel(), Sender, UpSellContract.AgeConfirmationListener {

    /**
     * Starts false and is handed to HideProgressAfterTerminateTransformer on each request.
     */
    override val isSending: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private lateinit var upSellsQuantitiesSource: UpSellContract.UpSellsSource

    fun setUpSellsQuantitiesSource(source: UpSellContract.UpSellsSource) {
        upSellsQuantitiesSource = source
    }

    /**
     * Chosen up-sells for adults are sent only after the user confirms their age.
     */
    override fun send() {
        val response = upSellsQuantitiesSource.response
        // getValue throws if an up-sell has no entry in quantities. Example: one adult item at
        // quantity 2 triggers the age check, while at 0 the quantities are sent at once.
        if (response.upSells.any { it.forAdults && response.quantities.getValue(it.id) > 0 }) {
            controller.post(UpSellContract.AgeConfirmationNeededEvent)
        } else {
            sendQuantities(response.quantities)
        }
    }

    /**
     * The source is read again here, so any quantities changed while the confirmation was open are
     * the ones sent.
     */
    override fun onAgeConfirmed() = sendQuantities(upSellsQuantitiesSource.response.quantities)

    private fun sendQuantities(quantities: Map<UpSell.Id, Int>) {
        useCase(UpdateUpSellsRequest(reservationId, quantities))
            .compose(Sender.HideProgressAfterTerminateTransformer(isSending))
            .subscribe({ controller.post(UpSellContract.ReservationUpSellsUpdatedEvent(reservationId)) }, ::handleError)
            .manage()
    }
}
