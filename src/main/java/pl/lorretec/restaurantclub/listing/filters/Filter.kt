/*
 * Groups the chosen tags of one tag type; active when any are chosen.
 */
package pl.lorretec.restaurantclub.listing.filters

import pl.lorretec.restaurantclub.restaurant.Tag

data class Filter(
    val tagType: Tag.Type,
    val tags: List<Tag>
) {
    val isActive = tags.isNotEmpty()
}
