/*
 * Pairs a viewed restaurant's id with the region it was viewed in.
 */
package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class RecentlyViewedRestaurant(
    val restaurantId: RestaurantId,
    val regionId: Region.Id
)
