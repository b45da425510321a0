/*
 * Extension functions that animate the search-area button. Hiding fades it out and shrinks it to
 * MIN_SCALE with linear timing. Showing returns it to full size and opacity with fast-out-slow-in
 * easing. Both read their durations from integer resources. The hide callback runs after its
 * animation ends, and the show callback runs before its animation starts.
 */
package pl.lorretec.restaurantclub.discovery.map

import android.content.Context
import android.view.animation.LinearInterpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton

/**
 * A hidden button stays at 80% size, so showing it grows it back from 0.8 to 1.
 */
private const val MIN_SCALE = 0.8f

fun CircularProgressButton.hideWithEndAction(endAction: () -> Unit = {}) {
    animate()
        .alpha(0f)
        .scaleX(MIN_SCALE)
        .scaleY(MIN_SCALE)
        .setDuration(context.getAnimationDuration(R.integer.button_hide_animation_duration))
        .setInterpolator(LinearInterpolator())
        .withEndAction {
            endAction()
        }
        .start()
}

fun CircularProgressButton.showWithStartAction(startAction: () -> Unit = {}) {
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(context.getAnimationDuration(R.integer.button_show_animation_duration))
        .setInterpolator(FastOutSlowInInterpolator())
        .withStartAction {
            startAction()
        }
        .start()
}

/**
 * setDuration takes milliseconds as a Long, so the resource integer is read as milliseconds and
 * widened.
 */
private fun Context.getAnimationDuration(resId: Int): Long = resources.getInteger(resId).toLong()
