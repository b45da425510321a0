/*
 * Supplies the motivator label for the festival reservation summary by mapping each festival
 * summary to the festival's name.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ReservationReviewMotivatorViewModel(
    reviewExtraDataSource: ReservationSummaryContract.FestivalSummarySource
) : ReservationSummaryContract.MotivatorViewModel {

    override val motivator: LiveData<Label> = reviewExtraDataSource.festivalReservationSummary
        .map(::toMotivator)
        .toLiveData()

    /**
     * Wraps the festival name as plain text, so a new summary emission replaces the label.
     */
    private fun toMotivator(extraData: GetReservationSummaryResponse.GetFestivalReservationSummaryResponse) =
        Label.ofText(extraData.festivalInfo.name)
}
