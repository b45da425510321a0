/*
 * Supplies the slot-duration info section of the reservation review. The timer image and the title
 * are constants. The description and the section's visibility both come from the source's
 * festivalReservationSummary, so each new summary updates them together.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ResImage

class SlotDurationViewModel(
    source: ReservationSummaryContract.FestivalSummarySource,
) : AdditionalInfoViewModel {
    /**
     * Wrapped once in LiveData, so observers get this fixed timer image right away.
     */
    override val image: LiveData<Image> = liveDataOf(ResImage(R.drawable.reservation_timer))

    override val title: LiveData<Label> =
        liveDataOf(Label.ofRes(R.string.reservation_summary_slot_duration_info))

    override val description: LiveData<Label> =
        source.festivalReservationSummary.map(::toSlotDurationInfo).toLiveData()

    // The slot duration section is shown only for upcoming reservations
    override val sectionVisibility: LiveData<Boolean> =
        source.festivalReservationSummary.map { it.reservationModification.isUpcoming }.toLiveData()

    /**
     * Puts slotDuration from the response into the explanation string. If slotDuration changes,
     * the description text is rebuilt from that new value.
     */
    private fun toSlotDurationInfo(extraData: GetReservationSummaryResponse) =
        Label.ofRes(R.string.reservation_summary_slot_duration_explanation, extraData.slotDuration)
}
