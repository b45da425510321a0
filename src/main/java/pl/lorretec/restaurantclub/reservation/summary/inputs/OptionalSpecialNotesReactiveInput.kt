/*
 * Exposes a reservation summary's notes as an optional reactive input, built from a stream given
 * directly or from the festival or the daily summary source.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputs

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.DayToDaySummarySource
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.FestivalSummarySource
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.optional.Optional

class OptionalSpecialNotesReactiveInput(
        specialNotes: Observable<Optional<String>>
) : ReactiveInput<Optional<String>> {

    /**
     * The notes are wrapped with Optional.ofNullable, so the value emitted for a summary is never
     * a bare null, which RxJava 2 rejects.
     */
    constructor(festivalSummarySource: FestivalSummarySource)
            : this(festivalSummarySource.festivalReservationSummary
            .map { summary -> Optional.ofNullable(summary.notes) })

    constructor(dayToDaySummarySource: DayToDaySummarySource)
            : this(dayToDaySummarySource.dailyReservationSummary
            .map { summary -> Optional.ofNullable(summary.notes) })

    override val validInput: Observable<Optional<String>> = specialNotes
}
