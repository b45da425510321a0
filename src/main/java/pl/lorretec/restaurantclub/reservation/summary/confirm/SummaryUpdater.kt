/*
 * Handles ReservationUpdatedEvent from the controller by first handing the new summary response to
 * the summary observer and then, when the total price is zero, marking payment as fully discounted
 * on the optional payment view model.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.ReservationUpdatedEvent

class SummaryUpdater(
    private val summaryObserver: ReservationSummaryContract.SummaryObserver,
    private val paymentSummaryViewModel: PaymentSummaryViewModel? = null
) :
    Controller.Handler<ReservationUpdatedEvent>(ReservationUpdatedEvent::class.java) {

    override fun handle(event: ReservationUpdatedEvent) {
        summaryObserver.newReservationSummary(event.summaryResponse)
        // Exact float comparison: only a total of exactly 0.0 selects FullDiscount, and a later
        // nonzero total does not undo an earlier FullDiscount selection here.
        if (event.summaryResponse.reservationExpenses.totalPrice == 0.0f) {
            paymentSummaryViewModel?.discountFullFree()
        }
    }
}
