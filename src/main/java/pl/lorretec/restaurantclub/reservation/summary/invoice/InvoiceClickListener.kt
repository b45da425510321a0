/*
 * Opens a single-input dialog for editing a reservation's invoice VAT id when a text view is
 * tapped. The dialog is created through the activity's fragment factory and class loader, with
 * InvoiceDelegate as its delegate class. The form and sender are therefore wired inside the
 * dialog, not in this listener.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import android.view.View
import android.widget.TextView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog

class InvoiceClickListener(
    private val activity: ReservationSummaryActivity,
    private val reservationId: ReservationId
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clicked view must be a TextView, because any other view makes the cast throw
        // ClassCastException. Its text is passed on as a String, or as null when the text is null.
        val labelsViewModel = LabelsViewModel(
            R.string.reservation_summary_add_invoice_popup_title,
            R.string.reservation_summary_add_invoice_popup_hint,
            R.string.reservation_summary_add_invoice_popup_button,
            (v as TextView).text?.toString()
        )
        val dialogFragment = SingleInputDialog.newInstance(
            activity.supportFragmentManager.fragmentFactory,
            activity.classLoader,
            InvoiceDelegate::class.java,
            labelsViewModel,
            reservationId
        )

        // The dialog is shown without a fragment tag.
        dialogFragment.show(activity.supportFragmentManager, null)
    }
}
