/*
 * Turns the menu counters into a reactive stream of daily-menu update requests. A request is
 * emitted each time any counter's valid input emits, but only after all of them have emitted at
 * least once. Each request lists every configured menu with its count and the chef's menu id.
 */
package pl.lorretec.restaurantclub.reservation.menu

import io.reactivex.Observable
import pl.lorretec.restaurantclub.chefsmenu.SelectedMenu
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ChooseDailyMenuForm(
    private val reservationId: ReservationId,
    private val chefsMenuId: String,
    inputs: List<ReactiveInput<Int>>,
    componentsConfigurations: List<ChoosableMenusConfigurator.ComponentConfiguration>
) : ReactiveInput<UpdateDailyReservationMenusRequest> {

    // Each emission rebuilds the request from the counters' current values
    override val validInput =
        Observable.combineLatest(inputs.map { it.validInput }) { _ ->
            UpdateDailyReservationMenusRequest(
                code = reservationId.code,
                selectedMenu = componentsConfigurations.map { (menu, counter) ->
                    SelectedMenu(
                        menuId = menu.menuId!!,
                        count = counter.valuesIterator.current,
                        chefsMenuId = chefsMenuId
                    )
                }
            )
        }
}
