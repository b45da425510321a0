/*
 * Opens the restaurant listing for the festival fixed at construction whenever a select-restaurant
 * click arrives. The event's own contents are not read.
 */
package pl.lorretec.restaurantclub.listing

import android.app.Activity

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.SelectRestaurantClickEvent

internal class OpenFestivalRestaurantListingHandler(
        private val activity: Activity,
        private val festivalId: FestivalId) : Controller.Handler<SelectRestaurantClickEvent>(SelectRestaurantClickEvent::class.java) {

    override fun handle(event: SelectRestaurantClickEvent) {
        activity.startActivity(ListingActivity.intent(activity, festivalId))
    }
}
