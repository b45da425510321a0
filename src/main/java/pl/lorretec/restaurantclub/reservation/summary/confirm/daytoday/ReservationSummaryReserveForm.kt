/*
 * Supplies the fixed reservation id as the form's only input, so reserving needs no user entry.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ReservationSummaryReserveForm(reservationId: ReservationId) : ReactiveInput<ReservationId> {
    /**
     * fromCallable emits the captured id again to each new subscriber.
     */
    override val validInput: Observable<ReservationId> = Observable.fromCallable { reservationId }
}
