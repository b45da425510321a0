/*
 * Exposes the list of ordered menus in a reservation summary as a reactive input, read from a
 * stream given directly or from the festival or the daily summary source.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputs

import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.DayToDaySummarySource
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.FestivalSummarySource
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class OrderedMenusReactiveInput(
        orderedMenus: Observable<List<OrderedMenu>>
) : ReactiveInput<List<OrderedMenu>> {

    /**
     * The summary's list is passed on without Optional wrapping, so an empty list is emitted like
     * any other value.
     */
    constructor(festivalSummarySource: FestivalSummarySource)
            : this(festivalSummarySource.festivalReservationSummary
            .map { summary -> summary.orderedMenus })

    constructor(dailySummarySource: DayToDaySummarySource)
            : this(dailySummarySource.dailyReservationSummary
            .map { summary -> summary.orderedMenus })


    /**
     * Holds the stream given to the primary constructor, assigned once when the object is built.
     */
    override val validInput: Observable<List<OrderedMenu>> = orderedMenus
}
