/*
 * Describes the read-only data a compact restaurant entry exposes: display texts, an image,
 * optional rating and pricing labels, an identifier, an optional external sale URL and the event
 * fired on click.
 */
package pl.lorretec.restaurantclub.listing.blocks.album.item

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.RestaurantId

interface SmallRestaurantItem {
    val location: String

    val name: String
    val image: ImageResolver
    val features: String
    val rating: Label?
    val distance: Label

    val id: RestaurantId

    val pricing: Label?
    val externalSaleUrl: String?

    val clickEvent: Controller.Event
}
