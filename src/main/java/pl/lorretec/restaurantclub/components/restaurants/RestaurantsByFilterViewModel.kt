/*
 * Feeds the album from a filter-based remote config section. The title and items are fixed when
 * the view model is built. The show-more button is always visible, and tapping it posts a
 * ShowRestaurantsEvent carrying the section's filter through the controller.
 */
package pl.lorretec.restaurantclub.components.restaurants

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class RestaurantsByFilterViewModel(
    private val restaurantsByFilter: RemoteConfigSection.RestaurantsByFilter,
    private val controller : Controller = Controller.INSTANCE
) : RestaurantsAlbumContract.RestaurantsAlbumViewModel {

    override val title: Label = Label.ofText(restaurantsByFilter.title)

    /**
     * The list is mapped once, at construction, so the emitted list is a snapshot of the section's
     * restaurants at that moment.
     */
    override val restaurantItems: LiveData<List<SmallRestaurantItem>> =
        liveDataOf(restaurantsByFilter.restaurants.map(::toItem))

    override val showMoreButtonVisibility: LiveData<Boolean> =
        liveDataOf(true)

    override fun onShowMoreButtonClick() {
        controller.post(ShowRestaurantsEvent(restaurantsByFilter.filter))
    }

    private fun toItem(restaurant: ListingBuilder.Restaurant): SmallRestaurantItem =
        RestaurantItem(restaurant, false)
}
