/*
 * Event sent to the controller when the restaurant address is tapped.
 */
package pl.lorretec.restaurantclub.reservation.summary

import pl.lorretec.restaurantclub.controller.Controller

data class RestaurantAddressClicked(val geoData: String) : Controller.Event
