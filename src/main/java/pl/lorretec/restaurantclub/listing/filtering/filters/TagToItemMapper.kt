/*
 * Turns a Tag into a TagItem that holds its label as text and an optional icon. The
 * ShowIconStrategy chosen at construction decides whether an icon is built, and every built
 * AssetImage carries the default drawable.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.annotation.DrawableRes
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.image.AssetImage

interface TagToItemMapper {

    fun toItem(tag: Tag): TagItem

    class Impl(
            private val showIconStrategy: ShowIconStrategy = ShowIconStrategy.IF_EXISTS,
            @DrawableRes private val defaultIcon: Int = R.drawable.icon_food_restriction_generic
    ) : TagToItemMapper {

        override fun toItem(tag: Tag): TagItem = TagItem(Label.ofText(tag.label), resolveIconImage(tag))

        private fun resolveIconImage(tag: Tag): AssetImage? = when (this.showIconStrategy) {
            // ALWAYS builds an image even for a tag without an asset name, passing an empty name
            // with the default icon, while IF_EXISTS returns null in that case.
            ShowIconStrategy.ALWAYS -> AssetImage(tag.iconAssetName ?: "", this.defaultIcon)
            ShowIconStrategy.IF_EXISTS -> tag.iconAssetName?.let { AssetImage(it, this.defaultIcon) }
            ShowIconStrategy.NEVER -> null
        }
    }

    enum class ShowIconStrategy {
        ALWAYS,
        IF_EXISTS,
        NEVER
    }
}
