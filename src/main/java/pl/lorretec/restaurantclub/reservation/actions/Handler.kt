/*
 * Builds the handler that turns an OpenUrlEvent into an ACTION_VIEW intent for the event's URL,
 * passing the edit-reservation failure message resource to implicitIntentHandler along with the
 * context.
 */
package pl.lorretec.restaurantclub.reservation.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.events.OpenUrlEvent
import pl.lorretec.restaurantclub.controller.handlers.ImplicitIntentEventHandler
import pl.lorretec.restaurantclub.controller.handlers.implicitIntentHandler

/**
 * The event's url label is built against the context into a string, then parsed into the Uri that
 * the view intent opens.
 */
fun openEditReservationUrlHandler(context: Context): ImplicitIntentEventHandler<OpenUrlEvent> =
    implicitIntentHandler<OpenUrlEvent>(
        context,
        R.string.edit_reservation_failure_message
    ) { Intent(Intent.ACTION_VIEW, Uri.parse(it.url.build(context).toString())) }
