/*
 * Sealed set of discovery section configurations, each carrying a title: a fixed list of
 * restaurant ids, restaurants selected by one tag, or a list of tag tiles with image URLs.
 */
package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.Tag

sealed class Config {

    data class RestaurantsByIds(val ids: List<RestaurantId>, val title: String) : Config()

    data class RestaurantsByTag(val tagName: String, val tagType: Tag.Type, val title: String) : Config() {
        /**
         * The label is compared ignoring case and the type exactly: tagName "Pizza" matches label
         * "pizza" only when the types are also equal.
         */
        fun matchesTag(tag: Tag): Boolean {
            return tagName.equals(tag.label, ignoreCase = true)
                    && tagType == tag.type
        }
    }

    data class Tags(val elements: List<TagElement>, val title: String) : Config() {

        data class TagElement(val name: String, val tagType: Tag.Type, val imageUrl: String) {
            fun matchesTag(tag: Tag): Boolean {
                return name.equals(tag.label, ignoreCase = true)
                        && tagType == tag.type
            }
        }
    }

}
