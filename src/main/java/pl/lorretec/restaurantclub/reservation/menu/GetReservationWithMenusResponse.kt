/*
 * Holds a reservation, how many menus each guest may pick, and the menus already ordered.
 */
package pl.lorretec.restaurantclub.reservation.menu

import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.Reservation

data class GetReservationWithMenusResponse(
        val reservation: Reservation,
        val menusPerPerson: Int,
        val orderedMenus: List<OrderedMenu>
)
