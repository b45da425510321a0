/*
 * Declares what a table selection form's view model exposes: a counter with its minus and plus
 * button view models, plus the calendar and slot view models.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.reservation.calendar.CalendarViewModel
import pl.lorretec.restaurantclub.reservation.slots.SlotsViewModel
import pl.lorretec.restaurantclub.ui.form.counter.Counter
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel

interface TableSelectionFormContract {

    interface ViewModel {

        val counter: Counter

        val minusViewModel: CounterButtonViewModel

        val plusViewModel: CounterButtonViewModel

        val calendarViewModel: CalendarViewModel

        val slotsViewModel: SlotsViewModel
    }
}
