/*
 * Builds the regulations-acceptance label for the payment summary as LiveData, taken from
 * whichever reservation summary source is present. Each emitted summary becomes a string-resource
 * label holding a regulations document link, wrapped in an HTML label decorator.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.document.DocumentUri
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.HtmlLabelDecorator

/**
 * Both sources are nullable. At least one must give a non-null summary stream, or the first read
 * of label throws from the non-null assertion. Because label is lazy, nothing is built until that
 * first read.
 */
class FestivalRegulationsLabelViewModel(
    private val uriFactory: DocumentUri.Factory,
    private val festivalSummarySource: ReservationSummaryContract.FestivalSummarySource?,
    private val dayToDaySummarySource: ReservationSummaryContract.DayToDaySummarySource?
) : LabelViewModel {

    // Uses the festival summary when available, otherwise the day-to-day summary.
    override val label: LiveData<Label> by lazy {
        (
            festivalSummarySource
                ?.festivalReservationSummary
                ?.map(::toFestiwalLabel)
                ?.toLiveData()
                ?: dayToDaySummarySource
                    ?.dailyReservationSummary
                    ?.map { toDayToDayLabel() }
                    ?.toLiveData()
        )!!
    }

    /**
     * Uses the id of the festival in each emitted summary to build the link to that festival's
     * regulations.
     */
    private fun toFestiwalLabel(summary: GetReservationSummaryResponse.GetFestivalReservationSummaryResponse): Label {
        val label = Label.ofRes(
            R.string.reservation_summary_accept_festival_regulations,
            uriFactory.regulationFestival(summary.festivalInfo.id)
        )

        return HtmlLabelDecorator(label)
    }

    /**
     * Ignores the emitted daily summary, so every emission yields the same main-regulations label.
     */
    private fun toDayToDayLabel(): Label {
        val label = Label.ofRes(
            R.string.reservation_summary_accept_main_regulations,
            uriFactory.regulationMain()
        )

        return HtmlLabelDecorator(label)
    }
}
