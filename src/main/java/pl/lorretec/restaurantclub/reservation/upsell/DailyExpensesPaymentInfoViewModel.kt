/*
 * Supplies the fixed icon, title and description of an info section about paying daily expenses.
 * It shows that section only while the daily reservation summary lists at least one expense.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoViewModel
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ResImage

class DailyExpensesPaymentInfoViewModel(
        summarySource: ReservationSummaryContract.DayToDaySummarySource
) : AdditionalInfoViewModel {

    override val image: LiveData<Image> = liveDataOf(ResImage(R.drawable.ic_ticket))
    override val title: LiveData<Label> = liveDataOf(Label.ofRes(R.string.daily_expenses_payment_info_title))
    override val description: LiveData<Label> = liveDataOf(Label.ofRes(R.string.daily_expenses__payment_info_desc))

    /**
     * Mapped from the summary stream, so visibility follows each summary the source emits: an
     * empty expenses list hides the section, and any expense shows it.
     */
    override val sectionVisibility: LiveData<Boolean> =
            summarySource
                    .dailyReservationSummary
                    .map { it.reservationExpenses.expenses.isNotEmpty() }
                    .toLiveData()
}
