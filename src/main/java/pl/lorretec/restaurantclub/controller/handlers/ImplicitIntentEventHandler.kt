/*
 * Launches the intent that configureIntent builds for each event, and calls onNoActivityToHandle
 * instead when startActivity throws because no activity matches.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import pl.lorretec.restaurantclub.controller.Controller

class ImplicitIntentEventHandler<T : Controller.Event>(
    private val context: Context,
    eventClass: Class<T>,
    private val configureIntent: (T) -> Intent,
    private val onNoActivityToHandle: () -> Unit
) : Controller.Handler<T>(eventClass) {

    override fun handle(event: T) {
        // Only ActivityNotFoundException is caught; exceptions from configureIntent or any other
        // startActivity failure reach the caller.
        val intent = configureIntent(event)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onNoActivityToHandle()
        }
    }
}
