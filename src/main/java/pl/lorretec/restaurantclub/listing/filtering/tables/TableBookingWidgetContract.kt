/*
 * Groups what a table booking widget observes: LiveData labels and visibility for display, plus an
 * Rx stream of reservations.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.Reservation

interface TableBookingWidgetContract {

    interface ViewModel {
        val daysRangeAndSlotLabel: LiveData<Label>
        val guestsLabel: LiveData<Label>
        val reservationTable: Observable<Reservation>
        val isWidgetVisible: LiveData<Boolean>
    }
}
