/*
 * Describes what a carousel listing entry shows: title, subtitle, optional labels, images, up to
 * two pills and a menu icon flag, plus the controller events for item and menu clicks.
 */
package pl.lorretec.restaurantclub.ui.blocks

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller

interface CarouselListingItem {
    val title: String
    val subtitle: String
    val overLine: Label?
    val overLine2: Label?
    val images: List<ImageResolver>
    val pill1: Pill?
    val pill2: Pill?
    val showMenuIcon: Boolean
    val clickEvent: Controller.Event
    val menuClickEvent: Controller.Event

    data class Pill(
        val text: Label,
        val icon: Int = 0,
        val color: Int = 0,
    )
}
