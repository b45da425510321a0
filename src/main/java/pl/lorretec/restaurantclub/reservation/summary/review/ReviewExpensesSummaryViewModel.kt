/*
 * Builds the expense summary for reviewing a festival reservation from the shared summary source.
 * Prices and permitted payment methods are both mapped from the source's
 * festivalReservationSummary and exposed as LiveData. The Visa option and the festival code fields
 * are fixed or unset.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.confirm.ConfirmFestivalExpensesSummaryViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ReviewExpensesSummaryViewModel(
    summarySource: ReservationSummaryContract.FestivalSummarySource,
) : ReservationSummaryContract.ExpensesSummaryViewModel {
    /**
     * Starts as null, and nothing in this class assigns it or visaBenefitLink.
     */
    override var festivalCodeType: ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType? = null

    override var visaBenefitLink: String? = null

    /**
     * Keeps only the expenses part of each summary, so that prices update whenever a new summary
     * arrives.
     */
    private val expenses = summarySource.festivalReservationSummary.map { it.reservationExpenses }

    override val prices: LiveData<ReservationSummaryContract.ExpensesSummaryViewModel.Prices?> =
        expenses.map(::toPrices).toLiveData()

    /**
     * Exposed as read-only LiveData with a constant false, so the Visa option is always disabled
     * in review.
     */
    override val enableVisa: LiveData<Boolean> = MutableLiveData(false)

    override val permittedPaymentMethodType: LiveData<List<PermittedPaymentMethodType>> =
        summarySource.festivalReservationSummary.map { it.permittedPaymentMethods }.toLiveData()

    /**
     * Only the total is filled in: the formatted label and the raw totalPrice. The second and
     * fourth Prices arguments stay null.
     */
    private fun toPrices(reservationExpenses: ReservationExpenses) =
        ReservationSummaryContract.ExpensesSummaryViewModel.Prices(
            toTotalLabel(reservationExpenses),
            null,
            reservationExpenses.totalPrice,
            null
        )

    /**
     * Puts totalPrice into the price string resource, so the label and the raw amount in Prices
     * always match.
     */
    private fun toTotalLabel(reservationExpenses: ReservationExpenses): Label =
        Label.ofRes(R.string.reservation_summary_price, reservationExpenses.totalPrice)
}
