/*
 * Exposes the observable list of menus that MenuListComponent displays.
 */
package pl.lorretec.restaurantclub.components.menu

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.restaurant.menu.Menu

interface MenuListViewModel {
    val menus: LiveData<List<Menu>>
}
