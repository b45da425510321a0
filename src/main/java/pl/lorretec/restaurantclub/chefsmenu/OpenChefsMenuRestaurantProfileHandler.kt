/*
 * Opens the details screen when a chef's menu is clicked in the listing, passing the event's menu
 * id and restaurant id. The handled event type goes to the base constructor as a class object.
 */
package pl.lorretec.restaurantclub.chefsmenu

import android.content.Context
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingItem
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.DetailsActivity

class OpenChefsMenuRestaurantProfileHandler(private val context: Context) :
    Controller.Handler<ChefsMenuListingItem.ChefsMenuClickedEvent>(ChefsMenuListingItem.ChefsMenuClickedEvent::class.java) {
    override fun handle(event: ChefsMenuListingItem.ChefsMenuClickedEvent) {
        DetailsActivity.startChefsMenuDetail(context, event.id, event.restaurantId)
    }
}
