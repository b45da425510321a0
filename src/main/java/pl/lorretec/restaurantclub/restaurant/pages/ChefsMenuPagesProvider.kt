/*
 * Builds the fixed tab set for a chef's menu view: menu, description, then a restaurant overview
 * with its own title resource. The list is made once, at construction, and handed to liveDataOf,
 * so the page set never changes afterwards.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.pages.chefsmenu.ChefsMenuDescriptionFragment
import pl.lorretec.restaurantclub.restaurant.pages.chefsmenu.ChefsMenuMenuFragment
import pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewFragment
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class ChefsMenuPagesProvider(
    restaurantId: RestaurantId,
    chefsMenuId: String
) : PagesProvider {

    /**
     * The list order is the tab order, because the adapter looks up pages by position. The chef's
     * menu fragments take the menu id first and the restaurant id second; OverviewFragment takes
     * only the restaurant id.
     */
    override val pages: LiveData<List<PageFragment>> = liveDataOf(listOf<PageFragment>(
        ChefsMenuMenuFragment.newInstance(chefsMenuId, restaurantId),
        ChefsMenuDescriptionFragment.newInstance(chefsMenuId, restaurantId),
        OverviewFragment.newInstance(restaurantId, R.string.restaurant_details_page_overview_restaurant),
    ))
}
