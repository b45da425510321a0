/*
 * Handles each FilterClickEvent from the controller by building a TagSelector for the event's
 * filter item and showing it over the activity given at construction.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.appcompat.app.AppCompatActivity

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FilterClickEvent
import pl.lorretec.restaurantclub.listing.filtering.TagSelector

class ShowFiltersPopupHandler(
    private val activity: AppCompatActivity
) : Controller.Handler<FilterClickEvent>(FilterClickEvent::class.java) {

    override fun handle(event: FilterClickEvent) {
        // The selector is shown over this activity.
        TagSelector(event.filterItem).show(activity)
    }
}
