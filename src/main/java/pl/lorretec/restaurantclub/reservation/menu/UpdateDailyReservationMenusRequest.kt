/*
 * Request pairing a code with the list of selected menus.
 */
package pl.lorretec.restaurantclub.reservation.menu

import pl.lorretec.restaurantclub.chefsmenu.SelectedMenu

data class UpdateDailyReservationMenusRequest(
        val code: String,
        val selectedMenu: List<SelectedMenu>
)
