/*
 * Turns one listing Restaurant into a display model that serves both the carousel row and the
 * compact restaurant contract, deriving labels, pills, images and click events from it. Several
 * members alias the same value: title and name, subtitle and features, overLine2 and distance. As
 * a data class, its equality comes from the restaurant and the price-pill flag, and the adapter
 * relies on that equality to detect content changes.
 */
package pl.lorretec.restaurantclub.listing.blocks.restaurant

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.image.picasso.UrlImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.controller.events.RestaurantMenuClickEvent
import pl.lorretec.restaurantclub.listing.ListingBuilder.Restaurant
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem
import pl.lorretec.restaurantclub.ui.Labels
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.color.AttributeColor
import pl.lorretec.restaurantclub.utils.label.ColoredLabel

data class RestaurantItem(
        private val restaurant: Restaurant,
        private val showPricePill: Boolean
) : CarouselListingItem, SmallRestaurantItem {

    companion object {
        fun withPricePill(restaurant: Restaurant) = RestaurantItem(restaurant, showPricePill = true)

        fun noPricePill(restaurant: Restaurant) = RestaurantItem(restaurant, showPricePill = false)
    }

    /**
     * Properties initialize in declaration order. featuresLabel must stay above subtitle, and
     * rating above pill1, or they would read null.
     */
    private val featuresLabel = restaurant.features.capitalize()

    private val menus by lazy { restaurant.menus }

    override val id = restaurant.id

    override val title = restaurant.name

    override val name = restaurant.name

    override val subtitle: String = featuresLabel

    override val features: String = subtitle

    override val images = restaurant.photoUrls.map { UrlImageResolver(it) }

    override val image: ImageResolver by lazy { images.firstOrNull() ?: ImageResolver.empty() }

    override val overLine: Label = Label.ofText(restaurant.location)

    override val location: String = restaurant.location

    override val overLine2 = distanceLabel(restaurant.distanceInKilometers)

    override val distance = overLine2

    override val rating = restaurant.rating?.toRatingLabel()

    override val pricing by lazy { restaurant.price?.let { Labels.price(it) } }

    override val externalSaleUrl by lazy { restaurant.externalSaleUrl }

    override val pill1 = rating?.let { CarouselListingItem.Pill(it, R.drawable.ic_yellow_star) }

    /**
     * Reading pricing here forces its lazy value during construction. With showPricePill false the
     * pill stays null even when a price exists.
     */
    override val pill2 = if (showPricePill && pricing != null) {
        CarouselListingItem.Pill(pricing!!)
    } else null

    /**
     * True only for a non-null, non-empty URL, so an empty string hides the icon.
     */
    override val showMenuIcon by lazy { !externalSaleUrl.isNullOrEmpty() }

    /**
     * Because this is a getter, each access builds a new event.
     */
    override val clickEvent: Controller.Event
        get() = RestaurantClickEvent(restaurant.id, restaurant.name, externalSaleUrl)

    override val menuClickEvent: Controller.Event
        get() = RestaurantMenuClickEvent(title, menus)

    private fun distanceLabel(distance: Float?): Label {
        return distance?.let {
            Label.ofRes(R.string.restaurant_distance_label_format, it)
        } ?: Label.empty()
    }

    // Only the rating value itself is colored, not the review count
    private fun String.toRatingLabel(): ColoredLabel {
        // indices is the rating string's own range. For "4.5" with 12 reviews the text is "4.5
        // (12)", and only positions 0..2 get the primary text color.
        return ColoredLabel(
                AttributeColor(android.R.attr.textColorPrimary),
                indices,
                "$this (${restaurant.reviewCount})"
        )
    }
}
