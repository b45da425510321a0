/*
 * Pairs a restaurant's identifier with its location for a map marker.
 */
package pl.lorretec.restaurantclub.discovery.map.markers

import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class RestaurantMarker(val restaurantId: RestaurantId, val location: Location)
