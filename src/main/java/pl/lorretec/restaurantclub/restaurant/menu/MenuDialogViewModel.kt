/*
 * Supplies the menu list with titled menus: the source's list of festival menus is wrapped in
 * PopupMenuCombiner, combined and exposed as LiveData.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.components.menu.MenuListViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class MenuDialogViewModel(
        menuSource: PopupMenuSource
) : MenuListViewModel {
    override val menus: LiveData<List<Menu>> = menuSource
            .menus
            .map { PopupMenuCombiner(it) }
            .map { it.combineMenus() }
            .toLiveData()
}
