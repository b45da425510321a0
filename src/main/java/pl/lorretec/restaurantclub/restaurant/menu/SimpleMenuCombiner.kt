/*
 * Gives each festival menu a display title: its own label as text when it has one, otherwise the
 * menu_name string resource filled with the letter that toNameLetters pairs with it.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalMenu

class SimpleMenuCombiner(private val menus: List<FestivalMenu>) : MenuCombiner(menus) {

    override fun titles(): List<Label> {
        return menus.zip(toNameLetters(menus))
            .map {
                it.first.label?.let { label -> Label.ofText(label) } ?: Label.ofRes(
                    R.string.menu_name,
                    it.second
                )
            }
    }
}
