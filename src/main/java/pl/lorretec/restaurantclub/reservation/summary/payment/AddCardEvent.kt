package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller

/**
 * Fired when the user wants to add a new credit card.
 */
internal object AddCardEvent : Controller.Event
