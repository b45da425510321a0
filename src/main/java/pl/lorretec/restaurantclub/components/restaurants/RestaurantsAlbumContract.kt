/*
 * Defines the view model surface that the album component binds to, so different restaurant
 * sections can drive the same album view.
 */
package pl.lorretec.restaurantclub.components.restaurants

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem

interface RestaurantsAlbumContract {

    interface RestaurantsAlbumViewModel {

        val title: Label

        val restaurantItems : LiveData<List<SmallRestaurantItem>>

        val showMoreButtonVisibility: LiveData<Boolean>

        fun onShowMoreButtonClick()
    }
}
