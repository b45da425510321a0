/*
 * Shows the retry prompt as an indefinite snackbar whose action runs the queued retries. The
 * caller's setup function can adjust the snackbar before it is shown.
 */
package pl.lorretec.restaurantclub.controller.errors

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import pl.lorretec.restaurantclub.R

class SnackbarRetryErrorHandler(
    private val parent: View,
    private val setup: (Snackbar) -> Snackbar = { it }
) : RetryErrorHandler() {
    override fun showPrompt(retry: () -> Unit) {
        Snackbar.make(parent, R.string.error_connection_retry_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.error_connection_retry_button) { retry() }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // An action dismissal is skipped because retry() has already cleared the flag.
                    // Any other dismissal, such as a swipe or a timeout, frees the prompt so the
                    // next error shows a new one.
                    if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) onPromptDismissed()
                }
            })
            .let(setup)
            .show()
    }
}
