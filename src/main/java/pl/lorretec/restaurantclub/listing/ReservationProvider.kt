/*
 * Exposes the latest reservation from a table-booking view model as a plain property, for callers
 * that need a synchronous read.
 */
package pl.lorretec.restaurantclub.listing

import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetContract
import pl.lorretec.restaurantclub.reservation.Reservation

interface ReservationProvider {
    val reservation: Reservation?

    class Impl(viewModel: TableBookingWidgetContract.ViewModel) : ReservationProvider {
        // Subscribed at construction, so reservation stays null until the view model emits one.
        private val reservationSubject = viewModel.reservationTable.subscribeWith(BehaviorSubject.create<Reservation>())

        override val reservation: Reservation?
            get() = reservationSubject.value

    }
}
