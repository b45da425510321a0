/*
 * Exposes the festival listing items that the view observes as LiveData.
 */
package pl.lorretec.restaurantclub.festivals.listing

import androidx.lifecycle.LiveData

interface FestivalListingContract {

    interface ViewModel {

        val items: LiveData<List<FestivalListingItem>>
    }
}
