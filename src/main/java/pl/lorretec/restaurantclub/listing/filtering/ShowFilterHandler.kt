/*
 * On each filter click it opens the tag selection popup for that filter, targeted at the given
 * fragment and request code. It then records the event under its tag type, replacing any earlier
 * event of that type.
 */
package pl.lorretec.restaurantclub.listing.filtering

import androidx.fragment.app.Fragment
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FilterClickEvent
import pl.lorretec.restaurantclub.restaurant.Tag

class ShowFilterHandler(
    private val targetFragment: Fragment,
    private val requestCode: Int
) : Controller.Handler<FilterClickEvent>(FilterClickEvent::class.java) {

    val handledEvents = mutableMapOf<Tag.Type, FilterClickEvent>()

    override fun handle(event: FilterClickEvent) {
        TagSelector(event.filterItem).show(targetFragment, requestCode)
        handledEvents[event.filterItem.type] = event
    }
}
