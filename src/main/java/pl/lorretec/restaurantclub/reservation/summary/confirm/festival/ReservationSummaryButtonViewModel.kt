/*
 * Builds the reservation summary button's label from two boolean streams: whether the payment
 * summary is valid and whether the regulations are checked. combineLatest emits nothing until both
 * streams have emitted once. After that it recomputes the label each time either stream emits, and
 * the result is exposed as LiveData.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.festival

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ReservationSummaryButtonViewModel(regulationsChecked: Observable<Boolean>,
                                        private val paymentSummaryViewModel: PaymentSummaryViewModel) : ReservationSummaryContract.ButtonViewModel {
    /**
     * The payment method type is read at emission time rather than observed, so a change to the
     * type alone does not update the label.
     */
    override val buttonLabel: LiveData<Label> = Observable.combineLatest(
            paymentSummaryViewModel.isValid,
            regulationsChecked,
            BiFunction<Boolean, Boolean, Label> { paymentMethodSelected, regulationsAccepted -> createButtonLabel(paymentMethodSelected, regulationsAccepted) }).toLiveData()

    /**
     * Checks run in priority order, and the first false one wins. For example, (false, false)
     * shows the choose-payment label, not the accept-regulations one.
     */
    private fun createButtonLabel(userSelectPaymentMethod: Boolean, regulationsChecked: Boolean) =
            when {
                !userSelectPaymentMethod -> Label.ofRes(R.string.choose_payment_method_button_label)
                !regulationsChecked -> Label.ofRes(R.string.reservation_summary_button_accept_regulations)
                // Reached only when both flags are true. A full-discount payment then gets its own
                // valid-button text.
                paymentSummaryViewModel.paymentMethodType.value == PaymentMethodType.FullDiscount -> Label.ofRes(R.string.reservation_summary_full_discount_button_valid)
                else -> Label.ofRes(R.string.reservation_summary_button_valid)
            }
}
