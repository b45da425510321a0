/*
 * Input for GetMenuFileUseCase: menu URL and owning restaurant.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class MenuFileRequest(
    val menuUrl: String,
    val restaurantId: RestaurantId
)
