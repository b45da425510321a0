/*
 * Opens the special-notes input dialog when a view is tapped. It gives SingleInputDialog the
 * fragment factory, the activity's class loader, the SpecialNotesDelegate class rather than an
 * instance, the title, hint and button strings, the current text and the reservation id, then
 * shows the dialog with no tag.
 */
package pl.lorretec.restaurantclub.reservation.summary.specialnotes

import android.view.View
import android.widget.TextView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog

class SpecialNotesClickListener(private val activity: ReservationSummaryActivity, private val reservationId: ReservationId) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = this.activity
        // The clicked view must be a TextView, or the cast throws; its text, or null when it has
        // none, becomes the dialog's starting value.
        val dialog = SingleInputDialog.newInstance(
                activity.supportFragmentManager.fragmentFactory,
                activity.classLoader,
                SpecialNotesDelegate::class.java,
                LabelsViewModel(
                        R.string.reservation_summary_special_notes_title,
                        R.string.reservation_summary_special_notes_hint,
                        R.string.reservation_summary_special_notes_button_text,
                        (v as TextView).text?.toString()),
                reservationId
        )
        dialog.show(activity.supportFragmentManager, null)
    }
}
