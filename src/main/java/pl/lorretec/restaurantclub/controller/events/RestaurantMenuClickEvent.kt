/*
 * A Controller.Event with a restaurant name and a menu list; the type lets the list be null as
 * well as empty.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festival.FestivalMenu

data class RestaurantMenuClickEvent(
    val restaurantName: String,
    val menus: List<FestivalMenu>?,
) : Controller.Event
