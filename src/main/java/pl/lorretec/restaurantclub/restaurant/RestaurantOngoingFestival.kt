/*
 * Groups one festival currently running at a restaurant: its details, photos, festival-restaurant
 * info and its festival reservable id.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalPhotos

data class RestaurantOngoingFestival(
    val festivalInfo: FestivalInfo,
    val festivalPhotos: FestivalPhotos,
    val reservableId: ReservableId.FestivalRestaurant,
    val festivalRestaurantInfo: FestivalRestaurantInfo,
)
