/*
 * Data-less Controller event, signalling a completed reservation.
 */
package pl.lorretec.restaurantclub.main

import pl.lorretec.restaurantclub.controller.Controller

object SuccessfulReservationEvent : Controller.Event
