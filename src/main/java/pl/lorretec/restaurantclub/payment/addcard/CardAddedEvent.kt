package pl.lorretec.restaurantclub.payment.addcard

import pl.lorretec.restaurantclub.controller.Controller

/**
 * Controller event for a stored card; the activity then finishes successfully.
 */
object CardAddedEvent : Controller.Event
