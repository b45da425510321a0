/*
 * A singleton Controller.Event with no fields, so all senders share one instance.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller

object SessionExpiredEvent : Controller.Event
