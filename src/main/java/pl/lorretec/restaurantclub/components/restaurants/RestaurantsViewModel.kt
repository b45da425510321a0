/*
 * Feeds the album from a plain restaurants section. The title and items are taken from the section
 * once, at construction, and the show-more button is kept hidden.
 */
package pl.lorretec.restaurantclub.components.restaurants

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class RestaurantsViewModel(restaurants: RemoteConfigSection.Restaurants) : RestaurantsAlbumContract.RestaurantsAlbumViewModel {

    override val title: Label = Label.ofText(restaurants.title)

    override val restaurantItems: LiveData<List<SmallRestaurantItem>> =
        liveDataOf(restaurants.restaurants.map(::toItem))

    override val showMoreButtonVisibility: LiveData<Boolean> =
        liveDataOf(false)

    /**
     * The button is reported as hidden, so no click is expected; if this is called anyway, it
     * throws UnsupportedOperationException.
     */
    override fun onShowMoreButtonClick() {
        throw UnsupportedOperationException()
    }

    private fun toItem(restaurant: ListingBuilder.Restaurant): SmallRestaurantItem =
        RestaurantItem(restaurant, false)
}
