/*
 * Event carrying the reservable id whose available tables for an ongoing festival have loaded.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.ReservableId

data class OngoingFestivalAvailableTablesLoadedEvent(val reservableId: ReservableId) : Controller.Event
