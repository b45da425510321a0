/*
 * One displayable menu: an optional identifier plus title and content labels.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import com.brataro.utils.label.Label

data class Menu(
    val menuId: String?,
    val title: Label,
    val content: Label
)
