/*
 * Contract for a clickable item carrying a title and a subtitle Label.
 */
package pl.lorretec.restaurantclub.ui.item

import com.brataro.utils.label.Label

interface ItemTwoLine {
    val title: Label
    val subtitle: Label
    fun onClick()
}
