/*
 * Display model for a carousel card, built from a MapRestaurant, with optional fields turned into
 * labels and a fallback image.
 */
package pl.lorretec.restaurantclub.discovery.map.carousel

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.image.picasso.UrlImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.discovery.map.MapRestaurant
import pl.lorretec.restaurantclub.restaurant.Rating
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.ui.Labels

data class RoundedRestaurantItem(
    val id: RestaurantId,
    val name: String,
    val features: String,
    val rating: Label?,
    val pricing: Label?,
    val image: ImageResolver
) {

    /**
     * This is a getter, so each read builds a new RestaurantClickEvent from the id and name.
     */
    val clickEvent: Controller.Event
        get() = RestaurantClickEvent(id, name)

    companion object {

        fun from(restaurant: MapRestaurant): RoundedRestaurantItem = RoundedRestaurantItem(
            id = restaurant.id,
            name = restaurant.name,
            features = restaurant.features,
            rating = restaurant.rating?.let { rating: Rating -> Labels.rating(rating) },
            pricing = restaurant.price?.let(Labels::price),
            image = restaurant.photoUrl?.let(::UrlImageResolver) ?: ImageResolver.empty()
        )
    }
}
