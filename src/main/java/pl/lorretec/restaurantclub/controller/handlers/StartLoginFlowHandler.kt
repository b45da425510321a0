/*
 * Answers an UnauthorizedAccessEvent by starting WelcomeActivity for a result from the given
 * activity.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.app.Activity
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.UnauthorizedAccessEvent
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

class StartLoginFlowHandler(private val activity: Activity) : Controller.Handler<UnauthorizedAccessEvent>(
    UnauthorizedAccessEvent::class.java
) {

    /**
     * Each event starts a new WelcomeActivity; nothing here checks whether one is already open.
     */
    override fun handle(event: UnauthorizedAccessEvent) {
        // The result returns to this activity's onActivityResult with request code
        // WELCOME_FROM_UNAUTHORIZED_ACCESS.
        activity.startActivityForResult(WelcomeActivity.intent(activity, false), RequestCodes.WELCOME_FROM_UNAUTHORIZED_ACCESS)
    }
}
