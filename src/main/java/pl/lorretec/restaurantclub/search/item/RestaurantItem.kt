/*
 * Holds one restaurant row: an image, two labels and the RestaurantClickEvent attached to it.
 */
package pl.lorretec.restaurantclub.search.item

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent

data class RestaurantItem(
        override val clickEvent: RestaurantClickEvent,
        override val image: ImageResolver,
        override val topInfo: Label,
        override val bottomInfo: Label
) : TwoLineItemWithEvent
