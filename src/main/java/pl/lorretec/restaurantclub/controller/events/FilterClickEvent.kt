/*
 * A Controller.Event carrying the single FilterItem it was built with, compared by value.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.filtering.FilterItem

data class FilterClickEvent(val filterItem: FilterItem) : Controller.Event
