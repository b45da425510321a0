/*
 * Exposes the reservation held in a summary as a reactive input, either from a stream given
 * directly or mapped from the festival or the daily summary source.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputs

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.DayToDaySummarySource
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.FestivalSummarySource
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ReservationReactiveInput(
        reservation: Observable<Reservation>
) : ReactiveInput<Reservation> {

    constructor(festivalSummarySource: FestivalSummarySource)
            : this(festivalSummarySource.festivalReservationSummary
            .map { summary -> summary.reservation })

    constructor(dayToDaySummarySource: DayToDaySummarySource)
            : this(dayToDaySummarySource.dailyReservationSummary
            .map { summary -> summary.reservation })

    /**
     * Emits one reservation for each summary from the source. Subscribing here subscribes to the
     * underlying summary stream, and any error from that stream passes through the map unchanged.
     */
    override val validInput: Observable<Reservation> = reservation
}
