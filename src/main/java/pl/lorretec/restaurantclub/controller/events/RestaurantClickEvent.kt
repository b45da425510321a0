/*
 * A Controller.Event carrying a RestaurantId and a name; externalSaleUrl is optional and is null
 * when a caller leaves it out.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class RestaurantClickEvent(
    val restaurantId: RestaurantId,
    val restaurantName: String,
    val externalSaleUrl: String? = null
) : Controller.Event
