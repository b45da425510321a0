/*
 * Builds one comma-joined label summarising the ordered menus and republishes it through LiveData
 * for every valid list the input emits. Each entry combines the letter that MenuCombiner derives
 * from its festival menu with how many of that menu were ordered.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.annotation.VisibleForTesting
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.restaurant.menu.MenuCombiner
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class ReservationSummaryMenusViewModel(
    orderedMenusInput: ReactiveInput<List<OrderedMenu>>
) : ReservationSummaryContract.MenusViewModel {

    override val menusInfo = orderedMenusInput.validInput
        .map(::createMenusInfoLabel)
        .toLiveData()

    @VisibleForTesting
    internal fun createMenusInfoLabel(orderedMenus: List<OrderedMenu>): Label {
        return JoiningLabel(", ", toMenuLabels(orderedMenus))
    }

    private fun toMenuLabels(orderedMenus: List<OrderedMenu>): List<Label> {
        // The letters are derived from the whole list at once, and zip pairs them by position. If
        // fewer letters than menus come back, zip drops the unmatched trailing menus.
        val festivalMenus = orderedMenus.map(OrderedMenu::festivalMenu)
        val letters = MenuCombiner.toNameLetters(festivalMenus)
        // Pairs each ordered menu with its name letter, e.g. "A: 2"
        return orderedMenus.zip(letters) { orderedMenu, letter ->
            Label.ofRes(R.string.menu_name, "$letter: ${orderedMenu.count}")
        }
    }

}
