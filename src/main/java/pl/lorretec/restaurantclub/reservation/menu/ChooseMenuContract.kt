/*
 * Declares what the menu-choice screen observes: a menus configuration, counter labels and loader
 * state. ViewModel.loadReservationData is the call that fills this LiveData.
 */
package pl.lorretec.restaurantclub.reservation.menu

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.restaurant.menu.Menu

interface ChooseMenuContract {

    /**
     * Each menu is paired with its count. peopleCount and maxSelection come with the same
     * configuration.
     */
    data class MenusConfiguration(
        val menusWithSelection: List<Pair<Menu, Int>>,
        val peopleCount: Int,
        val maxSelection: Int,
    )

    /**
     * Supplies the same counter as three labels: one for the button, one for the toolbar and one
     * for the title.
     */
    interface CounterLabelsViewModel {
        val buttonLabel: LiveData<Label>
        val toolbarLabel: LiveData<Label>
        val titleLabel: LiveData<Label>
    }

    /**
     * ChooseMenuActivity calls loadReservationData once on the first resume.
     */
    interface ViewModel {
        fun loadReservationData()
        val isLoaderVisible: LiveData<Boolean>
        val reservationSlotSummary: LiveData<Label>
        val menusConfiguration: LiveData<MenusConfiguration>
    }
}
