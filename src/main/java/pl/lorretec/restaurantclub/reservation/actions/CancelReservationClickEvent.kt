/*
 * Marker event posted on the controller when the cancel-reservation button is tapped.
 */
package pl.lorretec.restaurantclub.reservation.actions

import pl.lorretec.restaurantclub.controller.Controller

object CancelReservationClickEvent : Controller.Event
