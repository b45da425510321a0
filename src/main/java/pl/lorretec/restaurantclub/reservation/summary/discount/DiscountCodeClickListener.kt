/*
 * Handles a tap on the discount-code control. It first clears the current payment selection
 * through the optional payment summary view model. It then opens a single-input dialog that hosts
 * DiscountCodeDelegate and uses discount-code labels.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import android.view.View
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog

internal class DiscountCodeClickListener(private val reservationId: ReservationId,
                                         private val activity: ReservationSummaryActivity,
                                         private val paymentSummaryViewModel: PaymentSummaryViewModel?) : View.OnClickListener {
    override fun onClick(view: View) {
        // When no view model was supplied, the reset is skipped and the dialog still opens.
        paymentSummaryViewModel?.resetPaymentSelector()
        createDiscountInputDialog()
                .show(activity.supportFragmentManager, null)
    }

    /**
     * The delegate is passed as a class together with the activity's fragment factory and class
     * loader, not as an instance. The reservation id travels with it so that the delegate's
     * formComponents can receive it.
     */
    private fun createDiscountInputDialog(): SingleInputDialog =
            SingleInputDialog.newInstance(
                    fragmentFactory = activity.supportFragmentManager.fragmentFactory,
                    classLoader = activity.classLoader,
                    delegateClass = DiscountCodeDelegate::class.java,
                    labelsViewModel = createLabelViewModel(),
                    reservationId = reservationId)

    /**
     * The same string resource serves as both title and hint, and no initial input is passed.
     */
    private fun createLabelViewModel() = LabelsViewModel(
            title = R.string.reservation_summary_add_discount_code,
            hint = R.string.reservation_summary_add_discount_code,
            buttonText = R.string.reservation_summary_discount_button_text,
            initialInput = null)
}
