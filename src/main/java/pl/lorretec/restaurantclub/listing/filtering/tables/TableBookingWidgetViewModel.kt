/*
 * Merges whichever filter source was set most recently into one shared stream of table-booking
 * filters. From that stream it derives the reservation, the guests label, the days-and-slot label
 * and listing-request modifications. setFilterSource swaps the source, and none of these emit
 * until it has been called at least once.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brataro.utils.label.Label

import io.reactivex.Observable
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.listing.GetListingRequest
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class TableBookingWidgetViewModel(
    labelFormatter: TableBookingWidgetLabelsFormatter
) : TableBookingWidgetContract.ViewModel {

    private val filterSourceSubject = BehaviorSubject.create<Observable<TableBookingFilter>>()
    /**
     * switchLatest drops the previous source when a new one arrives. replay(1).refCount() lets the
     * derived streams share one upstream subscription while any are subscribed, and gives late
     * subscribers the latest filter.
     */
    private val latestFilterStream = filterSourceSubject.switchLatest()
        .replay(1).refCount()

    override val isWidgetVisible = MutableLiveData(true)
    override val reservationTable: Observable<Reservation> = latestFilterStream.map { it.toReservation() }

    override val guestsLabel: LiveData<Label> =
        latestFilterStream.map { labelFormatter.guestsLabel(it) }.toLiveData()

    override val daysRangeAndSlotLabel: LiveData<Label> =
        latestFilterStream.map { labelFormatter.daysRangeAndSlotLabel(it) }.toLiveData()


    fun setFilterSource(filterSource: ReactiveInput<TableBookingFilter>) {
        filterSourceSubject.onNext(filterSource.validInput)
    }

    val modifications: Observable<GetListingRequest.Modification> =
        latestFilterStream.map(::TableBookingFilterModification)

    /**
     * Each filter emitted by the stream becomes the free-tables filter of the listing request.
     */
    private class TableBookingFilterModification(val filter: TableBookingFilter) :
        GetListingRequest.Modification {
        override fun modify(builder: GetListingRequest.Builder) =
            builder.setFreeTablesFilter(filter)
    }
}
