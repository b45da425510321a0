/*
 * Asks the retry handler to queue this action until the user chooses to retry.
 */
package pl.lorretec.restaurantclub.controller.errors

import pl.lorretec.restaurantclub.controller.Controller

class RetryErrorEvent(val retry: Runnable) : Controller.Event
