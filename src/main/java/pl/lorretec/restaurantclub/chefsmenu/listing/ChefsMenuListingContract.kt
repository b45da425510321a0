/*
 * Declares what a listing view model exposes: an observable list of listing items.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import androidx.lifecycle.LiveData

interface ChefsMenuListingContract {

    interface ViewModel {

        val items: LiveData<List<ChefsMenuListingItem>>
    }
}
