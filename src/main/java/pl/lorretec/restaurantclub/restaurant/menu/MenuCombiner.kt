/*
 * Turns festival menus into Menu values. Subclasses supply the titles, and each menu is paired
 * with its title by position. Each menu's positions become its content label.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.festival.FestivalMenu

abstract class MenuCombiner(private val menus: List<FestivalMenu>) {

    abstract fun titles(): List<Label>

    /**
     * zip stops at the shorter list, so three menus with two titles yield two Menus.
     */
    fun combineMenus() = menus.zip(titles()) { menu, label ->
        Menu(menu.id, label, menu.toMenuContentLabel())
    }

    private fun FestivalMenu.toMenuContentLabel(): MenuContentLabel {
        val headers = positions.map { it.name }
        val dishes = positions.map { it.content }
        return MenuContentLabel(headers, dishes)
    }

    companion object {

        // Labels menus with consecutive letters starting at 'A'
        fun toNameLetters(menus: List<FestivalMenu>) = menus.mapIndexed { index, _ ->
            ('A'.toInt() + index).toChar()
        }
    }
}
