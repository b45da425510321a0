/*
 * Turns a bottom sheet's fractional slide offset into pixels and passes that value to every
 * animator, in constructor order.
 */
package pl.lorretec.restaurantclub.discovery.map.animation

import android.view.View

import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy

class MapControlsTranslationMediator(
    private vararg val translationAnimators: TranslationAnimator
) : BottomSheetCallbackProxy.SlideListener {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // An offset of 0.5 on a 400px sheet gives 200px.
        val slideOffsetPixels = slideOffset * bottomSheet.height
        for (translationAnimator in translationAnimators) {
            translationAnimator.onDependentViewSlide(slideOffsetPixels)
        }
    }
}
