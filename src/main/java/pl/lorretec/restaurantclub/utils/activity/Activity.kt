/*
 * Extension helpers for activities and lifecycle owners. They set up the toolbar, hide the soft
 * keyboard, finish with a result, open this app's system settings page, bind the default error
 * handlers to the shared Controller, and run actions on lifecycle events or on valid form input.
 */
package pl.lorretec.restaurantclub.utils.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.controller.errors.SnackbarRetryErrorHandler
import pl.lorretec.restaurantclub.controller.handlers.ShowSessionExpiredDialogHandler
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.CallOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.arch.toLiveData

/**
 * Throws IllegalStateException with the class name before the message; returning Nothing lets
 * callers end an elvis chain with it, as in `?: close("missing extra")`.
 */
inline fun Activity.close(message: String): Nothing = error("${this.javaClass.name}: $message")

inline fun AppCompatActivity.setupAndShowUpOnToolbar(toolbar: Toolbar, @DrawableRes icon: Int? = null) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    icon?.let { toolbar.setNavigationIcon(it) }
}

/**
 * Does nothing when no view has focus, because the window token is taken from the focused view.
 */
fun Activity.closeKeyboardIfOpen() {
    currentFocus?.also {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.finishSuccessfully() = finishWithResult(Activity.RESULT_OK)

/**
 * The result is set before finish so the starting activity receives it.
 */
fun Activity.finishWithResult(result: Int) {
    setResult(result)
    finish()
}

/**
 * Opens the system details page for this app's own package, started in a new task.
 */
fun Activity.openSettings() {
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$packageName")
    ).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.also { startActivity(it) }
}

/**
 * Handlers are bound to this activity's lifecycle; the snackbar handler is anchored to the
 * binding's root view.
 */
fun AppCompatActivity.setupDefaultErrorHandlers(binding: ViewDataBinding) =
    Controller.INSTANCE.bind(
        lifecycle,
        SnackbarRetryErrorHandler(binding.root),
        DialogErrorHandler(this),
        ShowSessionExpiredDialogHandler(this)
    )

fun LifecycleOwner.doOnceOnLifecycleEvent(event: Lifecycle.Event, action: () -> Unit) {
    lifecycle.addObserver(CallOnLifecycleEvent(event, action))
}

/**
 * Differs from doOnceOnLifecycleEvent only by passing false as the third argument to
 * CallOnLifecycleEvent.
 */
fun LifecycleOwner.doAlwaysOnLifecycleEvent(event: Lifecycle.Event, action: () -> Unit) =
    lifecycle.addObserver(CallOnLifecycleEvent(event, action, false))

/**
 * Delivery follows LiveData rules, so the observer only receives valid input while this owner is
 * started or resumed.
 */
fun <T> LifecycleOwner.joinFormAndObserver(form: ReactiveInput<T>, observer: Observer<T>) =
    form.validInput.toLiveData().observe(this, observer)
