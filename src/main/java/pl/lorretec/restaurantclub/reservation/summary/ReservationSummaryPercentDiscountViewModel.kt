/*
 * Produces a percent discount label for the reservation summary only when the optional discount is
 * a PERCENT type with a value above zero. Other types, zero or negative values, and empty
 * optionals all map to an empty Optional before onlyValues is applied.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.optional.onlyValues

class ReservationSummaryPercentDiscountViewModel(
    discountInput: ReactiveInput<Optional<Discount>>
) : ReservationSummaryContract.PercentDiscountViewModel {

    override val percentDiscount: LiveData<Label> = discountInput.validInput
        .map(::toOptionalPercentDiscountLabel)
        .onlyValues()
        .toLiveData()

    @VisibleForTesting
    internal fun toOptionalPercentDiscountLabel(
        discount: Optional<Discount>
    ): Optional<Label> {
        return Optional.ofNullable(
            discount.value
                ?.takeIf { it.type == Discount.Type.PERCENT && it.value > 0F }
                ?.let { discount ->
                    Label.ofRes(
                        R.string.reservation_summary_percent_discount,
                        formatDiscountValue(discount.value)
                    )
                }
        )
    }

    private fun formatDiscountValue(floatValue: Float): Int {
        // Truncates toward zero rather than rounding. For example, 12.9F shows as 12, and 0.5F
        // shows as 0 even though it passed the > 0 check.
        return floatValue.toInt()
    }

}
