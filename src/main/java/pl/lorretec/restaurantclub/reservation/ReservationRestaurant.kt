/*
 * Groups the restaurant details attached to a reservation into one immutable value, with equality
 * and copying supplied by the data class.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantPhotos

data class ReservationRestaurant(
    val restaurantPhotos: RestaurantPhotos,
    val name: String,
    val address: String,
    val zone: String,
    val region: Region,
    val location: Location
)
