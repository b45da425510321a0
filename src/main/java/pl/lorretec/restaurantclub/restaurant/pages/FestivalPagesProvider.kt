/*
 * Builds the fixed tab set for a festival view: festival menu, overview, then contact. It is built
 * once at construction, like the chef's menu provider.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.contact.ContactFragment
import pl.lorretec.restaurantclub.restaurant.pages.festivalmenu.FestivalMenuFragment
import pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewFragment
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class FestivalPagesProvider(
    restaurantId: RestaurantId,
    festivalId: FestivalId
) : PagesProvider {

    override val pages: LiveData<List<PageFragment>> = liveDataOf(listOf<PageFragment>(
        FestivalMenuFragment.newInstance(restaurantId, festivalId),
        OverviewFragment.newInstance(restaurantId, R.string.restaurant_details_page_overview),
        ContactFragment.getInstance(restaurantId),
    ))
}
