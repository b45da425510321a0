/*
 * Turns the chosen up-sell quantities into API cross-sell list items, with one item per up-sell.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import pl.lorretec.restaurantclub.api.type.CrossSellsList
import pl.lorretec.restaurantclub.reservation.UpSell

/**
 * Items follow the map's iteration order, and an empty map gives an empty list.
 */
fun Map<UpSell.Id, Int>.toCrossSells(): List<CrossSellsList> =
        entries.map { buildCrossSell(it.key, it.value) }

fun buildCrossSell(upSellId: UpSell.Id, quantity: Int): CrossSellsList =
        CrossSellsList
                .builder()
                .crossSellId(upSellId.value)
                .quantity(quantity)
                .build()
