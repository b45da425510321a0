/*
 * Controller event that asks for the up-sell screen for a reservation, in the given mode.
 */
package pl.lorretec.restaurantclub.reservation.menu

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.upsell.UpSellActivity

data class MenuChangedEvent(
        val reservationId: ReservationId,
        val mode: UpSellActivity.Mode
) : Controller.Event
