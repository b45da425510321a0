/*
 * Declares how restaurants are handed to a listing one by one, plus the immutable records passed
 * in, while implementations decide which rows each addition produces.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.restaurant.RestaurantId

interface ListingBuilder {
    fun addRestaurant(restaurant: Restaurant)

    fun addAlbum(album: RestaurantAlbum)

    data class RestaurantAlbum(val id: String, val restaurants: List<Restaurant>)

    /**
     * Only id, name, features, location, reviewCount and photoUrls are required, and every other
     * field may be null.
     */
    data class Restaurant(
        val id: RestaurantId,
        val name: String,
        val address: String?,
        val features: String,
        val location: String,
        val distanceInKilometers: Float?,
        val rating: String?,
        val price: String?,
        val reviewCount: Int,
        val photoUrls: List<String>,
        val externalSaleUrl: String?,
        val menus: List<FestivalMenu>?
    )
}
