/*
 * Asks for restaurants in one region; a set keeps each id once.
 */
package pl.lorretec.restaurantclub

import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class GetRestaurantsByIdsRequest(val regionId: Region.Id, val restaurantIds: Set<RestaurantId>)
