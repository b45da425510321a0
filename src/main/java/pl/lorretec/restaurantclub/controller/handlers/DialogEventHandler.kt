/*
 * Shows a Material alert dialog for each event of the given class; configureDialog fills in the
 * builder for that event and returns the builder that gets shown.
 */
package pl.lorretec.restaurantclub.controller.handlers

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.controller.Controller

class DialogEventHandler<T : Controller.Event>(
    private val activity: AppCompatActivity,
    eventClass: Class<T>,
    private val configureDialog: (AlertDialog.Builder, T) -> AlertDialog.Builder
) : Controller.Handler<T>(eventClass) {
    /**
     * Posted to the UI thread because dialogs are created and shown there; when called from
     * another thread, handle returns before the dialog appears.
     */
    override fun handle(event: T) = activity.runOnUiThread {
        configureDialog(MaterialAlertDialogBuilder(activity), event).show()
    }
}
