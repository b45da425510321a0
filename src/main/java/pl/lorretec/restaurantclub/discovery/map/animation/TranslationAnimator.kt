/*
 * Contract for reacting to a sheet slide given in pixels.
 */
package pl.lorretec.restaurantclub.discovery.map.animation

interface TranslationAnimator {

    fun onDependentViewSlide(outSlideHeight: Float)
}
