package pl.lorretec.restaurantclub.payment.addcard

import pl.lorretec.restaurantclub.controller.Controller

/**
 * Controller event for an unsent card; the activity then shows an explanatory dialog.
 */
object CardNotSentEvent : Controller.Event
