/*
 * A stateless singleton Controller.Event that carries no payload.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller

object PaymentStartedEvent: Controller.Event
