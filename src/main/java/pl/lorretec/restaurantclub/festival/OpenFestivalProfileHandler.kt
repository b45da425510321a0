/*
 * Reacts to festival clicks in the listing by opening the profile screen for that festival's id.
 */
package pl.lorretec.restaurantclub.festival

import android.content.Context
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingItem

/**
 * Receives only FestivalClickedEvent, the class passed to the base handler.
 */
class OpenFestivalProfileHandler(
    private val context: Context
) : Controller.Handler<FestivalListingItem.FestivalClickedEvent>(
    FestivalListingItem.FestivalClickedEvent::class.java
) {

    override fun handle(event: FestivalListingItem.FestivalClickedEvent) {
        FestivalProfileActivity.start(context, event.festivalId)
    }
}
