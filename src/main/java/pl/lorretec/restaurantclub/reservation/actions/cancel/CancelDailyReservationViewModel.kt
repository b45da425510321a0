/*
 * Supplies the cancel screen's content for daily reservations: a fixed image and title plus a
 * description formatted with the cancel time offset, wrapped in live data once at construction.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class CancelDailyReservationViewModel(cancelTimeOffset: Int) : CancelReservationContract.ViewModel {

    override val imageTitleSubtitleViewModel = liveDataOf(
        createLabelsViewModel(cancelTimeOffset)
    )

    /**
     * Daily reservations offer no edit action, so any call throws UnsupportedOperationException.
     */
    override fun editReservation(): Nothing = throw UnsupportedOperationException()

    /**
     * cancelTime is passed as the format argument of the daily description string resource.
     */
    private fun createLabelsViewModel(cancelTime: Int) = ImageTitleSubtitleViewModel(
        ImageResolver.ofDrawable(R.drawable.table_drawable),
        Label.ofRes(R.string.cancel_reservation_title_label),
        Label.ofRes(R.string.cancel_reservation_daily_description_label, cancelTime)
    )
}
