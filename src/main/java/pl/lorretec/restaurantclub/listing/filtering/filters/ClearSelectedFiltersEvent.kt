/*
 * A stateless singleton Controller event that carries no data beyond its type.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.controller.Controller

object ClearSelectedFiltersEvent: Controller.Event
