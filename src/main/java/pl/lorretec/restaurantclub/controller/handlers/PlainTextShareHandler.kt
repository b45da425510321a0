/*
 * Shares an event's text through the system send action by delegating to an
 * ImplicitIntentEventHandler, showing a long error toast when nothing can receive it.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.PlainTextShareEvent

class PlainTextShareHandler(
    private val activity: AppCompatActivity,
    @StringRes private val shareErrorMessage: Int,
) : Controller.Handler<PlainTextShareEvent>(PlainTextShareEvent::class.java) {

    /**
     * The inner handler does the launching and the ActivityNotFoundException fallback; this class
     * only supplies the intent and the error toast.
     */
    private val handler = ImplicitIntentEventHandler(
        context = activity,
        eventClass = PlainTextShareEvent::class.java,
        configureIntent = this::shareContentIntent,
        onNoActivityToHandle = this::handleError
    )

    override fun handle(event: PlainTextShareEvent) {
        handler.handle(event)
    }

    /**
     * The text is built from event.content with the activity as context; setFlags leaves NEW_TASK
     * as the only flag on the intent.
     */
    private fun shareContentIntent(event: PlainTextShareEvent): Intent {
        return Intent()
            .setAction(Intent.ACTION_SEND)
            .setType("text/plain")
            .apply { putExtra(Intent.EXTRA_TEXT, event.content.build(activity)) }
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun handleError() {
        Toast.makeText(activity, shareErrorMessage, Toast.LENGTH_LONG).show()
    }
}
