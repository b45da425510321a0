/*
 * Food-restriction and cuisine tags have their label placed into a type-specific string resource,
 * while tags of any other type show their raw label as text.
 */
package pl.lorretec.restaurantclub.components.filters

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.Tag

object TagTitleMapper : TitleMapper {

    override fun toTitle(tag: Tag): Label = when (tag.type) {
        Tag.Type.FOOD_RESTRICTION -> Label.ofRes(
            R.string.restaurants_by_tag_type_food_restriction_label,
            tag.label
        )
        Tag.Type.CUISINE -> Label.ofRes(R.string.restaurants_by_tag_type_cuisine_label, tag.label)
        else -> Label.ofText(tag.label)
    }
}
