/*
 * A single event with no data, posted through the controller.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.controller.Controller

object SubmitSelectedFiltersEvent : Controller.Event
