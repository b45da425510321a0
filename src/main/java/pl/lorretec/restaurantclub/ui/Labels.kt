/*
 * Builds labels whose colored range is the leading value: the rating number before its review
 * count, or the price text before any slash.
 */
package pl.lorretec.restaurantclub.ui

import pl.lorretec.restaurantclub.restaurant.Rating
import pl.lorretec.restaurantclub.utils.color.AttributeColor
import pl.lorretec.restaurantclub.utils.label.ColoredLabel

object Labels {

    fun rating(rating: Rating) =
        ColoredLabel(
            color = AttributeColor(android.R.attr.textColorPrimary),
            range = 0 until rating.value.toString().length,
            text = "${rating.value} (${rating.reviewsCount})"
        )

    /**
     * For "12/person" the slash is at index 2, so range 0..1 colors "12"; with no slash the whole
     * price is colored.
     */
    fun price(price: String) =
        ColoredLabel(
            color = AttributeColor(android.R.attr.textColorPrimary),
            range = 0..(price.indexOfOrDefault('/', price.length) - 1),
            text = price
        )

    private fun String.indexOfOrDefault(char: Char, default: Int): Int {
        return indexOf(char).takeIf { it != -1 } ?: default
    }
}
