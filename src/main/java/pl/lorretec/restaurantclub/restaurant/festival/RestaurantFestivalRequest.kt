/*
 * Pairs the restaurant and festival identifiers that make up one festival lookup request.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId

data class RestaurantFestivalRequest(
    val restaurantId: RestaurantId,
    val festivalId: FestivalId
)
