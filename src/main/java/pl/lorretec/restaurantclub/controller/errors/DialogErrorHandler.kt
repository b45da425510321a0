/*
 * Shows a posted error as an alert dialog, one at a time. Errors that arrive while a dialog is
 * open are dropped, not queued.
 */
package pl.lorretec.restaurantclub.controller.errors

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.atomic.AtomicBoolean
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller

class DialogErrorHandler(
    val activity: Activity
) : Controller.Handler<PresentErrorEvent>(PresentErrorEvent::class.java) {
    /**
     * Set when a dialog is shown and cleared only by its dismiss listener, so a lost dismissal
     * would block all later dialogs.
     */
    private val isDialogShown = AtomicBoolean(false)

    override fun handle(event: PresentErrorEvent) {
        if (isDialogShown.compareAndSet(false, true)) {
            showDialog(event)
        }
    }

    private fun showDialog(event: PresentErrorEvent) {
        // Without a title from the event, the generic error title is used.
        MaterialAlertDialogBuilder(activity)
            .setTitle(event.titleResId ?: R.string.error_dialog_title)
            .setMessage(event.message.build(activity))
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { isDialogShown.set(false) }
            .create().show()
    }
}
