/*
 * Shows each PresentErrorEvent's message in the given TextView, replacing its text.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.widget.TextView
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.PresentErrorEvent

class TextViewErrorHandler(
    private val view: TextView
) : Controller.Handler<PresentErrorEvent>(PresentErrorEvent::class.java) {

    override fun handle(event: PresentErrorEvent) {
        // The message is built with the view's own context, so its resources resolve as the
        // view's.
        view.text = event.message.build(view.context)
    }
}
