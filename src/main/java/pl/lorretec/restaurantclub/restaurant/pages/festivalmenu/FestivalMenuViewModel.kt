/*
 * Turns each value from the source's info stream into its festival menus, merges them with
 * SimpleMenuCombiner and exposes the combined list as LiveData for the menu list component.
 */
package pl.lorretec.restaurantclub.restaurant.pages.festivalmenu

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.components.menu.MenuListViewModel
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalSource
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.restaurant.menu.SimpleMenuCombiner
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FestivalMenuViewModel(
    infoSource: RestaurantFestivalSource
) : MenuListViewModel {

    override val menus: LiveData<List<Menu>> = infoSource.info
        .map { it.festivalRestaurantInfo.festivalMenus }
        .map { SimpleMenuCombiner(it) }
        .map { it.combineMenus() }
        .toLiveData()
}
