/*
 * Handles confirmation events by starting the confirmation activity from the summary activity that
 * the configurator holds.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationActivity

// Opens the reservation confirmation screen once the reservation has been confirmed
class ReserveClickEventHandler(
    eventClass: Class<ReserveClickEvent>,
    private val configurator: ReserveFooterConfigurator,
) : Controller.Handler<ReserveClickEvent>(eventClass) {

    /**
     * Only the id's code string is passed on, and event data is read from the provider when the
     * event is handled, not when it was posted.
     */
    override fun handle(event: ReserveClickEvent) {
        ReservationConfirmationActivity.start(
            configurator.activity,
            event.reservationId.code,
            event.shareUrl,
            configurator.eventDataProvider.eventData
        )
    }
}
