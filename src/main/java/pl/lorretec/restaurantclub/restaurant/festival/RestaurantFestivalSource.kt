/*
 * Exposes the restaurant-festival lookup result as a Single for readers.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import io.reactivex.Single

interface RestaurantFestivalSource {
    val info: Single<RestaurantFestivalResponse>
}
