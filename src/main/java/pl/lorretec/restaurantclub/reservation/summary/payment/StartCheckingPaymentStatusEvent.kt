/*
 * Stateless singleton event that can be posted through the Controller.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller

object StartCheckingPaymentStatusEvent : Controller.Event
