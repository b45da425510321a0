/*
 * Singleton controller event with no payload, so every use is the same object.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import pl.lorretec.restaurantclub.controller.Controller

object VariantAvailableTablesLoadedEvent : Controller.Event
