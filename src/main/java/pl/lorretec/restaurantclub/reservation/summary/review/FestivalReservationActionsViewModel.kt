/*
 * Drives the action footer for a festival reservation. Each button flag is derived from the
 * festival summary stream. The latest summary is also cached so that the edit click can read its
 * URL. Clicks become controller events: cancel, open the edit URL, or add the event to the
 * calendar.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.AddEventToCalendarEvent
import pl.lorretec.restaurantclub.controller.events.OpenUrlEvent
import pl.lorretec.restaurantclub.reservation.ReservationStatus
import pl.lorretec.restaurantclub.reservation.actions.CancelReservationClickEvent
import pl.lorretec.restaurantclub.reservation.summary.EventDataProvider
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FestivalReservationActionsViewModel(
    summarySource: ReservationSummaryContract.FestivalSummarySource,
    private val eventDataProvider: EventDataProvider,
    private val controller: Controller = Controller.INSTANCE
) : ActionsFooterContract.ViewModel {

    /**
     * True only when the summary can be updated, is upcoming and is not canceled. See isEditable
     * for a worked case.
     */
    override val isReservationEditable: LiveData<Boolean> = summarySource.festivalReservationSummary
        .map(::isEditable)
        .toLiveData()
    /**
     * Cancel follows the same rule as edit, and both return the same LiveData instance.
     */
    override val isReservationCancelable: LiveData<Boolean>
        get() = isReservationEditable
    /**
     * The calendar button depends only on the upcoming flag, so it can show for a canceled
     * reservation that is still upcoming.
     */
    override val calendarButtonVisibility: LiveData<Boolean> = summarySource.festivalReservationSummary
        .map { it.isUpcoming() }
        .toLiveData()

    /**
     * The BehaviorSubject subscribes to the summary stream and keeps the most recent summary, so
     * editUrl can read it synchronously.
     */
    private val reservationSummary = summarySource.festivalReservationSummary
        .subscribeWith(BehaviorSubject.create<GetReservationSummaryResponse.GetFestivalReservationSummaryResponse>())

    /**
     * A null event is dropped, so nothing is posted in that case.
     */
    override fun onActionClick(@IdRes actionId: Int) {
        toEvent(actionId)?.let(controller::post)
    }

    private fun toEvent(@IdRes actionId: Int): Controller.Event? =
        when (actionId) {
            R.id.reservationActionsCancel -> CancelReservationClickEvent
            R.id.reservationActionsEdit -> OpenUrlEvent(Label.ofText(editUrl()))
            // Yields null when the provider has no event data, so the calendar click then does
            // nothing.
            R.id.reservationActionsAddToCalendar -> eventDataProvider.eventData?.let(::AddEventToCalendarEvent)
            else -> throw UnsupportedOperationException("Unsupported action id")
        }

    /**
     * A summary must have been emitted before the edit click. Otherwise the subject has no value
     * and the !! throws.
     */
    private fun editUrl() = reservationSummary.value!!.reservationModification.editUrl

    /**
     * For example, with canBeUpdated true, upcoming true and status CANCELED, the result is false,
     * so both edit and cancel are disabled.
     */
    private fun isEditable(summary: GetReservationSummaryResponse.GetFestivalReservationSummaryResponse) =
        summary.canBeUpdated()
                && summary.isUpcoming()
                && !summary.isCanceled()

    private fun GetReservationSummaryResponse.GetFestivalReservationSummaryResponse.canBeUpdated() =
        reservationModification.canBeUpdated

    private fun GetReservationSummaryResponse.GetFestivalReservationSummaryResponse.isUpcoming() =
        reservationModification.isUpcoming

    private fun GetReservationSummaryResponse.GetFestivalReservationSummaryResponse.isCanceled() =
        reservationModification.reservationStatus == ReservationStatus.CANCELED
}
