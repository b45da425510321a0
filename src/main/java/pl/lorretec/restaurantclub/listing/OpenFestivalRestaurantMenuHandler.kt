/*
 * Shows a restaurant's menus in a dialog popup when a menu click event arrives.
 */
package pl.lorretec.restaurantclub.listing

import androidx.fragment.app.FragmentManager

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantMenuClickEvent
import pl.lorretec.restaurantclub.restaurant.menu.MenuDialogPopup

class OpenFestivalRestaurantMenuHandler(private val childFragmentManager: FragmentManager) : Controller.Handler<RestaurantMenuClickEvent>(RestaurantMenuClickEvent::class.java) {

    override fun handle(event: RestaurantMenuClickEvent) {
        // Nothing is shown when the event carries no menus. Otherwise the dialog is added to the
        // given fragment manager under a fixed tag.
        event.menus?.let { menu ->
            MenuDialogPopup.newInstance(event.restaurantName, menu)
                    .show(childFragmentManager, "menus_info_dialog_tag")
        }
    }
}
