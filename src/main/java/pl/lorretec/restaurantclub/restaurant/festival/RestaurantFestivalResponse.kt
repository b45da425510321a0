/*
 * Carries a festival lookup result: the restaurant's festival details together with the festival's
 * own details.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.restaurant.FestivalRestaurantInfo

data class RestaurantFestivalResponse(
    val festivalRestaurantInfo: FestivalRestaurantInfo,
    val festivalInfo: FestivalInfo
)
