/*
 * Titles each festival menu by its letter and, when it has one, its own label.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class PopupMenuCombiner(
        private val menus: List<FestivalMenu>
) : MenuCombiner(menus) {

    /**
     * Pairs menus with letters by position; zip stops at the shorter list.
     */
    override fun titles(): List<Label> {
        return menus
                .zip(toNameLetters(menus))
                .map { (menu, menuLetter) ->
                    val customMenuName = menu.label
                    createTitle(menuLetter, customMenuName)
                }
    }

    private fun createTitle(menuLetter: Char, customMenuName: String?): Label {
        val defaultTitle = Label.ofRes(R.string.menu_name, menuLetter)
        // For example, letter A with label Vegan gives the menu_name text for A, then ": Vegan"; a
        // null label gives the letter title alone.
        return customMenuName?.let { JoiningLabel(": ", defaultTitle, Label.ofText(it)) }
                ?: defaultTitle
    }
}
