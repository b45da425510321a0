/*
 * Turns the profile stream from a ChefsMenuProfileSource into the menu list that MenuListComponent
 * displays.
 */
package pl.lorretec.restaurantclub.restaurant.pages.chefsmenu

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.components.menu.MenuListViewModel
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileSource
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.restaurant.menu.SimpleMenuCombiner
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ChefsMenuMenuViewModel(infoSource: ChefsMenuProfileSource) : MenuListViewModel {

    /**
     * On each emitted profile, the menu is taken out and combined by SimpleMenuCombiner, and the
     * result is exposed as LiveData.
     */
    override val menus: LiveData<List<Menu>> =
        infoSource.info
            .map { it.chefsMenuProfile.menu }
            .map { SimpleMenuCombiner(it) }
            .map { it.combineMenus() }
            .toLiveData()

}
