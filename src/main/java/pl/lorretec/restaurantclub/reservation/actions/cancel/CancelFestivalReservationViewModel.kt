/*
 * Fetches the reservation through RxFetchingViewModel and picks the cancel screen's description
 * from how many days remain until the reservation day, choosing a no-refund, half-refund or
 * full-refund text. Until a response arrives, the screen shows the same image and title with an
 * empty description. The response held in subject also supplies the edit URL, which
 * editReservation posts to the controller as an OpenUrlEvent.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.OpenUrlEvent
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.EditReservationResponse
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.date.DateTimeProvider

/**
 * today is evaluated once at construction unless passed in, so the refund tier is measured against
 * that fixed day for the view model's lifetime.
 */
class CancelFestivalReservationViewModel(
    override val request: ReservationId,
    reservationUseCase: UseCase<ReservationId, EditReservationResponse>,
    private val today: LocalDate = DateTimeProvider.Now.get().toLocalDate(),
    private val controller: Controller = Controller.INSTANCE
) : RxFetchingViewModel<ReservationId, EditReservationResponse>(reservationUseCase),
    CancelReservationContract.ViewModel {

    /**
     * startWith emits the empty-description model first, so the layout has content before the
     * fetch completes; each response then maps to the refund-specific model.
     */
    override val imageTitleSubtitleViewModel = subject
        .map { toViewModelWithDescription(it.reservation.day) }
        .toObservable()
        .startWith(toImageTitleSubtitleViewModel(Label.empty()))
        .toLiveData()

    override fun editReservation() {
        // Nothing is posted while subject holds no response, because value is null then.
        subject.value?.let { reservationModificationUrl ->
            controller.post(OpenUrlEvent(Label.ofText(reservationModificationUrl.reservationModification.editUrl)))
        }
    }

    private fun toViewModelWithDescription(day: Day) =
        toImageTitleSubtitleViewModel(toLabel(day))

    private fun toImageTitleSubtitleViewModel(descriptionLabel: Label) = ImageTitleSubtitleViewModel(
        ImageResolver.ofDrawable(R.drawable.table_drawable),
        Label.ofRes(R.string.cancel_reservation_title_label),
        descriptionLabel
    )

    private fun toLabel(day: Day): Label {
        val resolveString = resolveString(day.date)
        return Label.ofRes(resolveString)
    }

    /**
     * Worked cases: 0 days gives the no-refund text, 1 to 7 days gives half refund, and 8 or more
     * days gives full refund.
     */
    private fun resolveString(reservationDay: LocalDate): Int {
        val daysFromToday = daysFromToday(reservationDay)
        return when {
            daysFromToday in NO_REFUND_RANGE -> R.string.cancel_reservation_description_without_refund
            daysFromToday in HALF_REFUND_RANGE -> R.string.cancel_reservation_description_with_half_refund
            else -> R.string.cancel_reservation_description_with_full_refund
        }
    }

    /**
     * Counts whole days from today to the reservation day, positive when the reservation lies in
     * the future.
     */
    private fun daysFromToday(reservationDay: LocalDate) =
        ChronoUnit.DAYS.between(today, reservationDay)

    companion object {
        // 0 until 1 contains only 0, meaning the reservation is today.
        private val NO_REFUND_RANGE = (0 until 1)
        // Inclusive on both ends, so exactly 7 days still means half refund.
        private val HALF_REFUND_RANGE = (1..7)
    }
}
