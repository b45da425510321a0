/*
 * Slides top controls upward as the sheet slides, stopping after they have moved the distance of
 * edgeView's bottom.
 */
package pl.lorretec.restaurantclub.discovery.map.animation

import android.view.View

class TopControlsTranslationAnimator(
    private val edgeView: View,
    private vararg val translatedViews: View
) : TranslationAnimator {

    override fun onDependentViewSlide(outSlideHeight: Float) {
        val collapsedHeight = edgeView.bottom.toFloat()
        // With edgeView.bottom at 120, a 300px slide moves the views up 120px.
        val expandedHeight = outSlideHeight.coerceIn(0f, collapsedHeight)
        for (view in translatedViews) {
            view.translationY = 0f - expandedHeight
        }
    }
}
