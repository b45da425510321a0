/*
 * Controller event with no data, shared as one singleton instance.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller

object PayUCancelEvent : Controller.Event
