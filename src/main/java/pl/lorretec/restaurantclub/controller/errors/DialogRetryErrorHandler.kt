/*
 * Shows the retry prompt as a dialog carrying the given message, whose button runs every queued
 * retry.
 */
package pl.lorretec.restaurantclub.controller.errors

import android.app.Activity
import com.brataro.utils.label.Label
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.dialogs.doJust

class DialogRetryErrorHandler(
    private val activity: Activity,
    private val message: Label
) : RetryErrorHandler() {
    override fun showPrompt(retry: () -> Unit) {
        // The dialog is not cancelable, so it closes only through the retry button, and retry()
        // then resets the prompt flag.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.error_dialog_title)
            .setMessage(message.build(activity))
            .setPositiveButton(R.string.error_connection_retry_button, doJust(retry))
            .setCancelable(false)
            .create().show()
    }
}
