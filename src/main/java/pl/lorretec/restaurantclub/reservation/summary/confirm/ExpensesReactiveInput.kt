/*
 * Adapts either kind of reservation summary source into a ReactiveInput of reservation expenses,
 * so callers can consume expenses without knowing whether the reservation is daily or festival.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetDailyReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetFestivalReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ExpensesReactiveInput : ReactiveInput<ReservationExpenses> {
    /**
     * Set by whichever constructor is used; each summary the source emits is mapped to its
     * reservationExpenses without filtering, so every emission counts as valid input.
     */
    override val validInput: Observable<ReservationExpenses>

    constructor(summarySource: ReservationSummaryContract.FestivalSummarySource) {
        validInput = summarySource.festivalReservationSummary.map(GetFestivalReservationSummaryResponse::reservationExpenses)
    }

    constructor(summarySource: ReservationSummaryContract.DayToDaySummarySource) {
        validInput = summarySource.dailyReservationSummary.map(GetDailyReservationSummaryResponse::reservationExpenses)
    }
}
