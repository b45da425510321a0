/*
 * Turns a SearchResult into the flat row list shown by the search screen, with all tag rows first
 * and then all restaurant rows, keeping each group's order. Impl is a stateless singleton, and
 * toListItems builds restaurant rows through the same toItem used for single restaurants, so both
 * paths give identical rows.
 */
package pl.lorretec.restaurantclub.search.results

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.image.picasso.UrlImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.search.item.RestaurantItem
import pl.lorretec.restaurantclub.search.item.TagItem
import pl.lorretec.restaurantclub.search.item.TwoLineItemWithEvent

interface ResultToItemMapper {

    fun toListItems(result: SearchResult): List<TwoLineItemWithEvent>

    fun toItem(tag: Tag): TagItem

    fun toItem(restaurant: SearchResult.Restaurant): RestaurantItem

    object Impl : ResultToItemMapper {
        override fun toListItems(result: SearchResult): List<TwoLineItemWithEvent> {
            val tagItems = result.tags.map { tag -> TagItem(tag) }
            val restaurantItems = result.restaurants.map { restaurant -> toItem(restaurant) }

            // Concatenation fixes the order, so two tags and three restaurants give five rows with
            // both tags at the top.
            return tagItems + restaurantItems
        }

        override fun toItem(tag: Tag): TagItem {
            return TagItem(tag)
        }

        override fun toItem(restaurant: SearchResult.Restaurant): RestaurantItem {
            // A null image falls back to ImageResolver.empty() rather than a URL resolver, and the
            // bottom line joins address and zone with a comma, so address "A" and zone "B" show as
            // "A, B".
            return RestaurantItem(
                clickEvent = RestaurantClickEvent(restaurant.id, restaurant.name),
                image = restaurant.image?.let { UrlImageResolver(it) } ?: ImageResolver.empty(),
                topInfo = Label.ofText(restaurant.name),
                bottomInfo = Label.ofText("${restaurant.address}, ${restaurant.zone}")
            )
        }
    }
}
