/*
 * Turns the inherited counter, calendar and slot pickers into a stream of TableBookingFilter
 * values. The converter widens each single pick into a day range or a slot list. The first
 * combined selection passes straight through. Later changes are held back until onDismiss fires
 * the save subject, and then only the newest combination goes out, and only if it differs from the
 * last one sent.
 */
package pl.lorretec.restaurantclub.listing.festival

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.SelectionToTableBookingDataConverter
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.reservation.TableSelectionViewModel
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class TableBookingFilterViewModel(
    provider: AvailableTablesDataProvider,
    private val converter: SelectionToTableBookingDataConverter,
    initialSelection: Reservation? = null
) : TableSelectionViewModel(provider, initialSelection),
    ReactiveInput<TableBookingFilter> {

    /**
     * A PublishSubject keeps nothing, so a save event sent while nothing subscribes to validInput
     * is lost.
     */
    private val saveLastSelectionEventsSubject = PublishSubject.create<Unit>()

    // Emits the first selection immediately, later ones only when a save event arrives
    override val validInput: Observable<TableBookingFilter> =
        Observables.combineLatest(
            counter.validInput,
            calendarViewModel.validInput,
            slotsViewModel.validInput
        ) { peopleCount: Int, selectedDays: Day, selectedSlots: Slot ->
            toTableBookingFilter(
                peopleCount,
                selectedDays,
                selectedSlots
            )
        }.share()
            .let { lastSelection ->
                Observable.concat(
                    lastSelection.take(1),
                    lastSelection.sample(saveLastSelectionEventsSubject)
                ).distinctUntilChanged()
            }

    /**
     * For example, filter A is emitted at once; the user changes to B and then C, and dismissing
     * emits C. Dismissing again with no change emits nothing.
     */
    fun onDismiss() {
        saveLastSelectionEventsSubject.onNext(Unit)
    }

    /**
     * Called for every combined picker change, even ones that are never emitted because they are
     * sampled away.
     */
    private fun toTableBookingFilter(
        peopleCount: Int,
        selectedDays: Day,
        selectedSlots: Slot
    ) = TableBookingFilter(
        peopleCount,
        converter.convertToDayRange(selectedDays),
        converter.convertToSlotList(selectedSlots)
    )
}
