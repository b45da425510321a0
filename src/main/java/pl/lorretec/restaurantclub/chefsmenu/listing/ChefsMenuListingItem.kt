/*
 * A carousel row for one chef's menu. Display fields are filled by the mapper, while id and
 * restaurantId stay private and only feed the click events. Both clickEvent and menuClickEvent
 * build equal ChefsMenuClickedEvent values, so tapping the row and tapping its menu icon are
 * handled alike. showMenuIcon defaults to false.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem

data class ChefsMenuListingItem(
    private val id: String,
    private val restaurantId: String,
    override val title: String,
    override val subtitle: String,
    override val images: List<ImageResolver>,
    override val overLine: Label?,
    override val overLine2: Label?,
    override val pill1: CarouselListingItem.Pill,
    override val pill2: CarouselListingItem.Pill?,
    override val showMenuIcon: Boolean = false
) : CarouselListingItem {
    override val clickEvent: Controller.Event
        get() = ChefsMenuClickedEvent(id, RestaurantId(restaurantId))

    override val menuClickEvent: Controller.Event
        get() = ChefsMenuClickedEvent(id, RestaurantId(restaurantId))

    /**
     * Because this is a data class, events built from the same ids compare equal.
     */
    data class ChefsMenuClickedEvent(val id: String, val restaurantId: RestaurantId) : Controller.Event
}
