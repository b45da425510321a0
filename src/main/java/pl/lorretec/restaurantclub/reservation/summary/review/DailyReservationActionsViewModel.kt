/*
 * Drives the action footer for a day-to-day reservation. Only cancelling is offered: the cancel
 * flag follows whether each daily summary from the source is upcoming, and clicks are turned into
 * controller events.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.actions.CancelReservationClickEvent
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DailyReservationActionsViewModel(
    summarySource: ReservationSummaryContract.DayToDaySummarySource,
    private val controller: Controller = Controller.INSTANCE
) : ActionsFooterContract.ViewModel {

    /**
     * Both flags are built from a constant false, and this class never updates them.
     */
    override val isReservationEditable: LiveData<Boolean> = liveDataOf(false)
    override val calendarButtonVisibility: LiveData<Boolean> = liveDataOf(false)
    /**
     * Maps each emitted daily summary to its isUpcoming flag, then exposes the stream as LiveData.
     */
    override val isReservationCancelable: LiveData<Boolean> = summarySource.dailyReservationSummary
        .map(::isUpcoming)
        .toLiveData()

    override fun onActionClick(@IdRes actionId: Int) {
        controller.post(toEvent(actionId))
    }

    /**
     * Only the cancel button id maps to an event. Any other id throws, so the daily footer must
     * not send edit or calendar clicks here.
     */
    private fun toEvent(@IdRes actionId: Int) =
        when (actionId) {
            R.id.reservationActionsCancel -> CancelReservationClickEvent
            else -> throw UnsupportedOperationException("Unsupported action id")
        }

    private fun isUpcoming(summary: GetReservationSummaryResponse.GetDailyReservationSummaryResponse) =
        summary.reservationModification.isUpcoming
}
