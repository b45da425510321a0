/*
 * Helpers that build Controller handlers from lambdas, taking the event class from the reified
 * type parameter so callers need not pass it.
 */
package pl.lorretec.restaurantclub.controller.handlers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import pl.lorretec.restaurantclub.controller.Controller

/**
 * Wraps action in an anonymous handler; T must be stated or inferred at the call site, since it
 * decides which event class is passed to Controller.Handler.
 */
inline fun <reified T : Controller.Event> handleEvent(noinline action: (T) -> Unit): Controller.Handler<T> {
    return object : Controller.Handler<T>(T::class.java) {
        override fun handle(event: T) = action(event)
    }
}

/**
 * When no activity matches the intent, this falls back to the short errorText toast from the
 * overload below.
 */
inline fun <reified T : Controller.Event> implicitIntentHandler(
    context: Context,
    @StringRes errorText: Int,
    noinline configureIntent: (T) -> Intent
): ImplicitIntentEventHandler<T> = ImplicitIntentEventHandler(
    context = context,
    eventClass = T::class.java,
    configureIntent = configureIntent,
    onNoActivityToHandle = implicitIntentHandler(context, errorText)
)

/**
 * The short toast of errorText alone, for the callers that build ImplicitIntentEventHandler
 * themselves.
 */
fun implicitIntentHandler(context: Context, @StringRes errorText: Int): () -> Unit =
    { Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show() }
