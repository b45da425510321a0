/*
 * Wraps one EventData value as a Controller.Event, and data class equality compares events by that
 * value.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.intents.EventData

data class AddEventToCalendarEvent(val data: EventData) : Controller.Event
