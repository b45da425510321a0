/*
 * Exposes the invoice field of a reservation summary as a reactive input. The stream is either
 * given directly or mapped from the festival or the daily summary source, and both of those
 * constructors read the summary's vatId.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputs

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.DayToDaySummarySource
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.FestivalSummarySource
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.optional.Optional

class OptionalInvoiceNumberReactiveInput(
        invoiceNumberInput: Observable<Optional<String>>
) : ReactiveInput<Optional<String>> {

    /**
     * Nothing is subscribed here: the map runs only after validInput is subscribed, and then once
     * for each emitted summary.
     */
    constructor(festivalSummarySource: FestivalSummarySource)
            : this(festivalSummarySource.festivalReservationSummary
            .map { summary -> Optional.ofNullable(summary.vatId) })

    constructor(dayToDaySummarySource: DayToDaySummarySource)
            : this(dayToDaySummarySource.dailyReservationSummary
            .map { summary -> Optional.ofNullable(summary.vatId) })

    override val validInput: Observable<Optional<String>> = invoiceNumberInput
}
