/*
 * Controller event that carries a filter and is posted when a filtered album's show-more button is
 * clicked.
 */
package pl.lorretec.restaurantclub.components.restaurants

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.filters.Filter

data class ShowRestaurantsEvent(val filter: Filter) : Controller.Event
