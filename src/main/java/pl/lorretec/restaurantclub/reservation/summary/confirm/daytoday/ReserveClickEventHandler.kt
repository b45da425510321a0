package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationActivity

// Opens the reservation confirmation screen once the reservation has been confirmed
class ReserveClickEventHandler(
    eventClass: Class<*>,
    private val configurator: ReserveFooterConfigurator,
) : Controller.Handler(eventClass) {

    override fun handle(event: Controller.Event) {
        // Unchecked cast: this handler must only be bound for ReserveClickEvent, as
        // ReserveFooterConfigurator does.
        val reserveClickEvent = event as ReserveClickEvent
        // Event data is read when the event is handled, not when the footer was configured.
        ReservationConfirmationActivity.start(
            configurator.activity,
            reserveClickEvent.reservationId.code,
            reserveClickEvent.shareUrl,
            configurator.eventDataProvider.getEventData()
        )
    }
}
