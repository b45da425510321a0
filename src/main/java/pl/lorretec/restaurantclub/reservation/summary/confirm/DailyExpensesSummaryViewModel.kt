/*
 * Exposes the expenses summary for a day-to-day reservation through the same view-model contract
 * as the festival variant, with the same price labelling but no Visa offer. Prices and permitted
 * payment methods are each a map over the daily summary stream, converted with toLiveData, while
 * the Visa-related members are fixed.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetDailyReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DailyExpensesSummaryViewModel(summarySource: ReservationSummaryContract.DayToDaySummarySource) :
        ReservationSummaryContract.ExpensesSummaryViewModel {

    override val prices = summarySource.dailyReservationSummary.map(::toPrices).toLiveData()
    /**
     * Fixed at false, and nothing in this class emits another value, so the Visa offer is never
     * enabled for daily reservations.
     */
    override val enableVisa: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Neither this field nor festivalCodeType is assigned in this class, so both stay null unless
     * set from outside through the contract's mutable properties.
     */
    override var visaBenefitLink: String? = null
    override var festivalCodeType: ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType? = null

    override val permittedPaymentMethodType =
            summarySource.dailyReservationSummary.map(GetDailyReservationSummaryResponse::permittedPaymentMethods)
                    .toLiveData()


    /**
     * Built once for each summary emitted: the total label is null unless the total differs from
     * the price to pay, while the price-to-pay label and both raw amounts are always passed on.
     */
    private fun toPrices(summarySource: GetDailyReservationSummaryResponse): ReservationSummaryContract.ExpensesSummaryViewModel.Prices {

        return ReservationSummaryContract.ExpensesSummaryViewModel.Prices(
                toTotalLabel(summarySource.reservationExpenses),
                toPriceToPayLabel(summarySource.reservationExpenses),
                summarySource.reservationExpenses.totalPrice,
                summarySource.reservationExpenses.priceToPay
        )
    }

    private fun toPriceToPayLabel(reservationExpenses: ReservationExpenses): Label =
            Label.ofRes(R.string.reservation_summary_price, reservationExpenses.priceToPay)

    private fun toTotalLabel(reservationExpenses: ReservationExpenses): Label? {
        return if (checkTotalMustBeShown(reservationExpenses)) {
            Label.ofRes(
                    R.string.reservation_summary_price,
                    reservationExpenses.totalPrice
            )
        } else {
            null
        }
    }

    private fun checkTotalMustBeShown(reservationExpenses: ReservationExpenses): Boolean {
        // Plain inequality: when the total equals the price to pay, only one price needs a label.
        return reservationExpenses.totalPrice != reservationExpenses.priceToPay
    }
}
