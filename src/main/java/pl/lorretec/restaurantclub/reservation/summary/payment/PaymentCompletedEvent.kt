/*
 * Controller event carrying the reservation id and URL, consumed by PaymentCompletedEventHandler.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId

data class PaymentCompletedEvent(
    val reservationId: ReservationId,
    val reservationUrl: String
) : Controller.Event
