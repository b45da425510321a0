/*
 * Restaurant data a map marker needs, filled by the area fetcher or the test factory.
 */
package pl.lorretec.restaurantclub.discovery.map

import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.restaurant.Rating
import pl.lorretec.restaurantclub.restaurant.RestaurantId

/**
 * Price, rating and photo may be null; the fetcher always leaves rating null.
 */
data class MapRestaurant(
    val id: RestaurantId,
    val name: String,
    val features: String,
    val price: String?,
    val rating: Rating?,
    val photoUrl: String?,
    val location: Location
)
