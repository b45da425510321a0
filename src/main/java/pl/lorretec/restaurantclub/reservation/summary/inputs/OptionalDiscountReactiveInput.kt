/*
 * Exposes the optional discount of a reservation summary as a reactive input, either from a stream
 * given directly or derived from the daily summary source.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputs

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.DayToDaySummarySource
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.optional.Optional

class OptionalDiscountReactiveInput(
        optionalDiscount: Observable<Optional<Discount>>
) : ReactiveInput<Optional<Discount>> {

    /**
     * Wraps each summary's discount with Optional.ofNullable, because RxJava 2 streams cannot emit
     * a bare null.
     */
    constructor(dayToDaySummarySource: DayToDaySummarySource) : this(dayToDaySummarySource.dailyReservationSummary
            .map { summary -> Optional.ofNullable(summary.discount) }
    )

    override val validInput: Observable<Optional<Discount>> = optionalDiscount
}
