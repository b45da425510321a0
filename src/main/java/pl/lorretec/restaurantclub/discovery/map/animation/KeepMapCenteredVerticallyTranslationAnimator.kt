/*
 * Lifts the map by half the slide height, so its center follows the middle of the area left
 * uncovered.
 */
package pl.lorretec.restaurantclub.discovery.map.animation

import android.view.View

class KeepMapCenteredVerticallyTranslationAnimator(
    private val mapView: View
) : TranslationAnimator {

    override fun onDependentViewSlide(outSlideHeight: Float) {
        // The lift is capped at half of mapView.bottom, so a 600px slide lifts the map by 300px.
        val translationY = (outSlideHeight / 2).coerceIn(0f, (mapView.bottom / 2).toFloat())
        mapView.translationY = 0f - translationY
    }
}
