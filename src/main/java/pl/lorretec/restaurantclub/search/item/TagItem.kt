/*
 * Describes a search tag as a two-line row with a search icon: the tag label on top and its type's
 * localized name below. Clicking it posts an event that carries the tag.
 */
package pl.lorretec.restaurantclub.search.item

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.TagClickEvent
import pl.lorretec.restaurantclub.listing.filtering.localizedName
import pl.lorretec.restaurantclub.restaurant.Tag

data class TagItem(private val tag: Tag) : TwoLineItemWithEvent, RecentSearchItemWithClickEvent {
    /**
     * This is a getter, so every read builds a new TagClickEvent for the same tag.
     */
    override val clickEvent: Controller.Event get() = TagClickEvent(tag)

    override val info: Label = Label.ofText(tag.label)
    override val image = ImageResolver.ofDrawable(R.drawable.ic_search_primary_48_padded)
    /**
     * The top line reuses the info label, so both show the tag label text.
     */
    override val topInfo: Label = info
    override val bottomInfo: Label = Label.ofRes(tag.type.localizedName())
}
