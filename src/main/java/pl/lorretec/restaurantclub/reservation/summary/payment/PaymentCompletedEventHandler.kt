/*
 * Opens the reservation confirmation screen when a payment-completed controller event arrives. The
 * handler registers for PaymentCompletedEvent through its class token. For each event it passes
 * the reservation code, the URL and the event data to the confirmation activity, started from the
 * held activity.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.appcompat.app.AppCompatActivity

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationActivity
import pl.lorretec.restaurantclub.reservation.summary.EventDataProvider

class PaymentCompletedEventHandler(
    private val activity: AppCompatActivity,
    private val eventDataProvider: EventDataProvider
) : Controller.Handler<PaymentCompletedEvent>(PaymentCompletedEvent::class.java) {

    /**
     * eventData is read when each event is handled, not when the handler is built.
     */
    override fun handle(event: PaymentCompletedEvent) {
        ReservationConfirmationActivity.start(
            activity,
            event.reservationId.code,
            event.reservationUrl,
            eventDataProvider.eventData
        )
    }
}
