/*
 * Holds one festival card's display data for a carousel listing. The festival id is private, so it
 * only leaves through click events.
 */
package pl.lorretec.restaurantclub.festivals.listing

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller.Event
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem.Pill

data class FestivalListingItem(
    private val id: FestivalId,
    override val title: String,
    override val subtitle: String,
    override val images: List<ImageResolver>,
    override val overLine: Label,
    override val overLine2: Label?,
    override val pill1: Pill,
    override val pill2: Pill?,
    override val showMenuIcon: Boolean = false
) : CarouselListingItem {
    /**
     * The card click and the menu click yield the same event. Each read builds a new one, which is
     * equal by id because it is a data class.
     */
    override val clickEvent: Event get() = FestivalClickedEvent(id)
    override val menuClickEvent: Event get() = FestivalClickedEvent(id)

    data class FestivalClickedEvent(val festivalId: FestivalId) : Event
}
