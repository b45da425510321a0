/*
 * Shifts a set of bottom controls downward as a dependent sheet slides up.
 */
package pl.lorretec.restaurantclub.discovery.map.animation

import android.view.View

class BottomControlsTranslationAnimator(
    private val parent: View,
    private val edgeView: View,
    private vararg val translatedViews: View
) : TranslationAnimator {

    override fun onDependentViewSlide(outSlideHeight: Float) {
        // The shift is clamped to the gap between edgeView's top and the parent's bottom, so a
        // parent height of 800 and a top of 650 cap it at 150.
        val expandedHeight = outSlideHeight.coerceIn(0f, (parent.height - edgeView.top).toFloat())
        for (view in translatedViews) {
            view.translationY = expandedHeight
        }
    }
}
