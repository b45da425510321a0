/*
 * Opens the restaurant listing for a clicked tag, handing ListingActivity whatever the event's
 * parcelable() returns.
 */
package pl.lorretec.restaurantclub.listing

import android.app.Activity

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.TagClickEvent

internal class OpenListingEventHandler(
        private val activity: Activity) : Controller.Handler<TagClickEvent>(TagClickEvent::class.java) {

    override fun handle(event: TagClickEvent) {
        activity.startActivity(ListingActivity.intent(activity, event.parcelable()))
    }
}
