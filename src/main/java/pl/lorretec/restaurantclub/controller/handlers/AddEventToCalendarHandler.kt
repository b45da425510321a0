/*
 * Builds a handler that turns an AddEventToCalendarEvent into a calendar intent and launches it,
 * showing a short toast of errorText when no installed app can take that intent.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.events.AddEventToCalendarEvent
import pl.lorretec.restaurantclub.utils.date.serverTimezone
import pl.lorretec.restaurantclub.utils.intents.CalendarIntentCreator

fun addEventToCalendarHandler(
    context: Context,
    @StringRes errorText: Int = R.string.no_application_to_handle_request
): ImplicitIntentEventHandler<AddEventToCalendarEvent> {
    return ImplicitIntentEventHandler(
        context = context,
        eventClass = AddEventToCalendarEvent::class.java,
        configureIntent = { event -> CalendarIntentCreator(serverTimezone.rules::getOffset).of(event.data, context.resources) },
        onNoActivityToHandle = { Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show() }
    )
}
