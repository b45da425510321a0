/*
 * Builds an UpSell from an id string and fills every other field with a fixed default. The JvmName
 * lets Java callers reach it as UpSellFactory.dummyUpSell.
 */
@file:JvmName("UpSellFactory")

package pl.lorretec.restaurantclub.reservation.upsell

import pl.lorretec.restaurantclub.reservation.UpSell

/**
 * The last constructor argument is always 0 and cannot be set by callers.
 */
fun dummyUpSell(
    id: String,
    name: String = "Kompot",
    description: String = "Dobry",
    price: Float = 9.99F,
    imageUrl: String? = null,
    limit: Int = 3,
    forAdults: Boolean = false,
    festivalDrink: Boolean = false
): UpSell =
    UpSell(
        UpSell.Id(id),
        name,
        description,
        price,
        imageUrl,
        limit,
        forAdults,
        festivalDrink,
        0
    )
