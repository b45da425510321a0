/*
 * Holds one snapshot of the offered up-sells, a quantity per up-sell id and the guest count.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import pl.lorretec.restaurantclub.reservation.UpSell

data class UpSellResponse(
    val upSells: List<UpSell>,
    val quantities: Map<UpSell.Id, Int>,
    val guestCount: Int
)
