/*
 * Controller event that carries a Tag. The tag is kept private and is only handed out wrapped in a
 * new TagParcelable on each call.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.TagParcelable
import pl.lorretec.restaurantclub.restaurant.Tag

data class TagClickEvent(private val tag: Tag) : Controller.Event {

    fun parcelable() = TagParcelable(tag)
}
