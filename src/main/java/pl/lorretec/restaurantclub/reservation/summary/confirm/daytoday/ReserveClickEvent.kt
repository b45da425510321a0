/*
 * Event posted after a reservation is confirmed, carrying what the confirmation screen needs.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId

data class ReserveClickEvent(val reservationId: ReservationId, val shareUrl: String) : Controller.Event
