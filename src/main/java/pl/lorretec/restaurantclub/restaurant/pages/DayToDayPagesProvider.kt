/*
 * Builds the tab set for a restaurant's everyday view from its loaded data. Each restaurant value
 * that restaurantSource emits is mapped to a fresh list of fragments. That stream is then turned
 * into the LiveData that callers observe. So the set of tabs can change whenever the restaurant
 * data is emitted again.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.contact.ContactFragment
import pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuFragment
import pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewFragment
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DayToDayPagesProvider(
    restaurantSource: DetailsContract.RestaurantSource,
    restaurantId: RestaurantId
) : PagesProvider {

    override val pages: LiveData<List<PageFragment>>

    init {
        // listOfNotNull drops the menu page when menuUrl is null. For example, a restaurant
        // without a menu URL gives two tabs, overview and contact, instead of three.
        val single = restaurantSource.restaurant.map { restaurant ->
            listOfNotNull(
                OverviewFragment.newInstance(restaurantId, R.string.restaurant_details_page_overview),
                restaurant.menuUrl?.let { RestaurantMenuFragment.newInstance(restaurantId) },
                ContactFragment.getInstance(restaurantId)
            )
        }
        pages = single.toLiveData()
    }
}
