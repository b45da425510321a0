/*
 * Fragment helpers: fail throws IllegalStateException prefixed with the class name; openSettings
 * delegates to the activity.
 */
package pl.lorretec.restaurantclub.utils.fragment

import androidx.fragment.app.Fragment
import pl.lorretec.restaurantclub.utils.activity.openSettings

fun Fragment.fail(message: String): Nothing = error("${this::class.java.name}: $message")

fun Fragment.openSettings() = requireActivity().openSettings()
