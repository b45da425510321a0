/*
 * Builds the table-selection form for a reservation: a guest counter, plus and minus buttons
 * bounded by the provider's guest counts, a calendar and a slot list. Data flows one way: each
 * valid counter value asks the provider for day statuses, and each latest pair of valid count and
 * day asks it for slot statuses. An optional earlier reservation preselects the guests, day and
 * slot. All of this wiring is fixed at construction and inherited by subclasses.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.reservation.calendar.CalendarViewModel
import pl.lorretec.restaurantclub.reservation.slots.SlotsViewModel
import pl.lorretec.restaurantclub.ui.form.MaxInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.MinInputsTotalValidable
import pl.lorretec.restaurantclub.ui.form.counter.Counter
import pl.lorretec.restaurantclub.ui.form.counter.ValuesIterator
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModelImpl

abstract class TableSelectionViewModel(
    val provider: AvailableTablesDataProvider,
    initialSelection: Reservation? = null
) : TableSelectionFormContract.ViewModel {

    final override val counter: Counter
    final override val plusViewModel: CounterButtonViewModel
    final override val minusViewModel: CounterButtonViewModel
    final override val calendarViewModel: CalendarViewModel
    final override val slotsViewModel: SlotsViewModel

    init {
        // Guest counts are read once and shared by the counter and its bounds.
        val guestCounts = provider.availableGuestCounts()
        counter = Counter(
            ValuesIterator.of(
                guestCounts,
                initialSelection?.guests
            )
        )
        // The plus button's validity is tied to the last guest count and the counter, and the
        // minus button below uses the first guest count.
        plusViewModel =
            CounterButtonViewModelImpl(
                MaxInputsTotalValidable(
                    guestCounts.last(),
                    counter
                )
            )
        minusViewModel =
            CounterButtonViewModelImpl(
                MinInputsTotalValidable(
                    guestCounts.first(),
                    counter
                )
            )
        calendarViewModel =
            CalendarViewModel(
                counter.validInput.map(provider::getDaysWithStatus),
                initialSelection?.day
            )
        // This must follow calendarViewModel, whose validInput it reads. combineLatest emits only
        // after both the counter and the calendar have produced a valid value, then again on every
        // change of either.
        slotsViewModel =
            SlotsViewModel(
                Observables.combineLatest(
                    counter.validInput,
                    calendarViewModel.validInput
                ) { personCount: Int, day: Day ->
                    provider.getSlotsWithStatus(personCount, day)
                },
                initialSelection?.slot
            )
    }
}
