/*
 * Carries the tags of the chosen filters when the show-results button is tapped.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.Tag

data class ShowFilteredResultsClickEvent(val tags: Set<Tag>) : Controller.Event
