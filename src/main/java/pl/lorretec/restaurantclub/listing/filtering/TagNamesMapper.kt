/*
 * Maps each tag type to the string resource that holds its display name.
 */
package pl.lorretec.restaurantclub.listing.filtering

import androidx.annotation.StringRes
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.Tag

@StringRes
internal fun Tag.Type.localizedName(): Int = when (this) {
    Tag.Type.CUISINE -> R.string.tag_type_cuisine
    Tag.Type.CATEGORY -> R.string.tag_type_category
    Tag.Type.DISH -> R.string.tag_type_dish
    Tag.Type.ESTABLISHMENT_TYPE -> R.string.tag_type_establishment_type
    Tag.Type.FOOD_RESTRICTION -> R.string.tag_type_food_restriction
    Tag.Type.PRICE -> R.string.tag_type_price
    Tag.Type.VIBE -> R.string.tag_type_vibe
    Tag.Type.RESERVATION_TYPE -> R.string.tag_type_reservation_type
    Tag.Type.OCCASION -> R.string.tag_type_occasion
    else -> R.string.tag_type_other
}
