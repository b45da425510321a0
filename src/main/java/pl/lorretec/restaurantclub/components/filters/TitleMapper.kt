/*
 * Maps a tag to the label shown as its item's title.
 */
package pl.lorretec.restaurantclub.components.filters

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.restaurant.Tag

interface TitleMapper {

    fun toTitle(tag: Tag): Label

}
