/*
 * Turns a stream of festival reservation summaries into observable price labels, a Visa-offer flag
 * and the permitted payment methods for the expenses part of the reservation summary. Each exposed
 * value is a separate map over the same source stream, converted with toLiveData. The enableVisa
 * mapping also writes visaBenefitLink and festivalCodeType as a side effect, so those two fields
 * are only meaningful after it has handled a summary.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetFestivalReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ConfirmFestivalExpensesSummaryViewModel(summarySource: ReservationSummaryContract.FestivalSummarySource) :
        ReservationSummaryContract.ExpensesSummaryViewModel {

    override val prices = summarySource.festivalReservationSummary.map(::toPrices).toLiveData()

    /**
     * Assigned only inside the enableVisa mapping below, so it stays null until that mapping has
     * processed a summary and is overwritten by every later one.
     */
    override var visaBenefitLink: String? = null
    override var festivalCodeType: FestivalCodeType? = null
    override val enableVisa = summarySource.festivalReservationSummary.map {
        // String.toBoolean gives true only for "true" in any letter case; a missing metadata map
        // or key yields null, which the check below treats as false.
        val enableVisaMetadata = it.metadatas?.get(METADATA_ENABLE_VISA_KEY)?.toBoolean()
        visaBenefitLink = it.metadatas?.get(METADATA_VISA_BENEFIT_LINK_KEY)
        festivalCodeType = getFestivalCodeType(it.festivalCode)
        // All three conditions must hold: enableVisa "true", a non-empty link and code "rw" give
        // true, while the same values with code "xx" give false because no FestivalCodeType
        // matches.
        return@map enableVisaMetadata == true && !visaBenefitLink.isNullOrEmpty() && festivalCodeType != null
    }.toLiveData()

    override val permittedPaymentMethodType = summarySource.festivalReservationSummary
        .map(GetFestivalReservationSummaryResponse::permittedPaymentMethods)
        .toLiveData()

    private fun toPrices(summarySource: GetFestivalReservationSummaryResponse): ReservationSummaryContract.ExpensesSummaryViewModel.Prices {

        return ReservationSummaryContract.ExpensesSummaryViewModel.Prices(
                toTotalLabel(summarySource.reservationExpenses),
                toPriceToPayLabel(summarySource.reservationExpenses),
                summarySource.reservationExpenses.totalPrice,
                summarySource.reservationExpenses.priceToPay
        )
    }

    private fun toPriceToPayLabel(reservationExpenses: ReservationExpenses): Label =
            Label.ofRes(R.string.reservation_summary_price, reservationExpenses.priceToPay)

    /**
     * Returns null when the total equals the price to pay, so only the price to pay gets a label.
     */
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
        // With a total of 100 and a price to pay of 80 the values differ, so both labels are
        // built; equal values hide the total.
        return reservationExpenses.totalPrice != reservationExpenses.priceToPay
    }


    private fun getFestivalCodeType(code: String?): FestivalCodeType? {
        if (code == null) {
            return null
        }
        // Compares the upper-cased code against the constant names exactly, so "bw" and "BW" both
        // map to BW and any other code maps to null.
        return FestivalCodeType.values().firstOrNull {
            it.name == code.uppercase()
        }
    }

    companion object {
        private const val METADATA_ENABLE_VISA_KEY = "enableVisa"
        private const val METADATA_VISA_BENEFIT_LINK_KEY = "visaBenefitLink"
    }

    enum class FestivalCodeType {
        RW,
        BW
    }

}
