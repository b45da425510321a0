/*
 * Extends table selection so that the chosen guest count, day and slot form a single reactive
 * Reservation input.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class TableReservationViewModel(
    provider: AvailableTablesDataProvider,
    initialSelection: Reservation? = null
) : TableSelectionViewModel(provider, initialSelection),
    ReactiveInput<Reservation> {

    /**
     * Emits only after all three inputs have emitted, then a new Reservation on each later change.
     */
    override val validInput: Observable<Reservation> =
        Observables.combineLatest(
            counter.validInput,
            calendarViewModel.validInput,
            slotsViewModel.validInput
        ) { guests: Int, day: Day, slot: Slot ->
            Reservation(guests, day, slot)
        }
}
