/*
 * Controller event carrying both ids of a reservation the user tapped in the list.
 */
package pl.lorretec.restaurantclub.reservation.list

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.restaurant.ReservableId

data class MyReservationClickEvent(
    val reservationId: ReservationId,
    val reservableId: ReservableId
): Controller.Event
