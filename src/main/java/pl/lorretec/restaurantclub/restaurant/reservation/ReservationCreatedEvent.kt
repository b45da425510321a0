/*
 * Controller event that carries the id of a newly created reservation.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId

data class ReservationCreatedEvent(
    val reservationId: ReservationId
) : Controller.Event
