/*
 * Data-free singleton event that OpenLargeFiltersHandler answers by opening the large filters
 * screen.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.controller.Controller

object OpenLargeFiltersClickEvent : Controller.Event
