package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingItem
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.Validable

/**
 * A festival item loads its tables through the sender; a D2D item is one of the restaurant's
 * chef's menus and opens that menu's profile.
 */
class OngoingSenderButtonViewModel(
    validable: Validable,
    private val sender: Sender,
    private val festival: OngoingFestivalsContract.ReservableViewItem,
    private val controller: Controller = Controller.INSTANCE
) : ButtonViewModel by SenderButtonViewModel(validable, sender) {

    override fun onTap() {
        when (festival.type) {
            OngoingFestivalsContract.ReservableViewItem.Type.FESTIVAL -> sender.send()
            OngoingFestivalsContract.ReservableViewItem.Type.D2D -> controller.post(
                ChefsMenuListingItem.ChefsMenuClickedEvent(festival.itemId.value, RestaurantId(festival.id.value))
            )
        }
    }
}
