/*
 * Carries a reservation's identifier together with the chosen quantity for each up-sell
 * identifier.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.UpSell

data class UpdateUpSellsRequest(
    val reservationId: ReservationId,
    val quantities: Map<UpSell.Id, Int>
)
