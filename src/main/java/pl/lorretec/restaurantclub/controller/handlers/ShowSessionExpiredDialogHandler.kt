/*
 * Reacts to SessionExpiredEvent with an alert dialog whose only button, OK, starts MainActivity's
 * logout intent.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.SessionExpiredEvent
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.utils.dialogs.doJust

class ShowSessionExpiredDialogHandler(
    private val activity: Activity
) : Controller.Handler<SessionExpiredEvent>(SessionExpiredEvent::class.java) {

    /**
     * Unlike DialogEventHandler this does not post to the UI thread, so handle must run there.
     * Dismissing the dialog any way other than OK starts no logout.
     */
    override fun handle(event: SessionExpiredEvent) {
        MaterialAlertDialogBuilder(activity)
            .setPositiveButton(R.string.ok, doJust(this::logoutFromMain))
            .setTitle(R.string.error_session_expired_title)
            .setMessage(R.string.error_session_expired_message)
            .create()
            .show()
    }

    private fun logoutFromMain() {
        activity.startActivity(MainActivity.logoutIntent(activity))
    }
}
