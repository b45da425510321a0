/*
 * Holds a restaurant's name, address, zone, price and festival menus together.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.festival.FestivalMenu

data class FestivalRestaurantInfo(
    val name: String,
    val address: String,
    val zone: String,
    val price: Float,
    val festivalMenus: List<FestivalMenu>,
)
