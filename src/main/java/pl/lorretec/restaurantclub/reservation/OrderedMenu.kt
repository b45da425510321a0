/*
 * Pairs a festival menu with how many were ordered, plus an optional chmMenuName.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.festival.FestivalMenu

data class OrderedMenu(
    val festivalMenu: FestivalMenu,
    val count: Int,
    val chmMenuName: String = "",
)
