/*
 * Turns the zero-or-not changes of the scroll offset from NavigationViewAnimator into two animator
 * sets. Leaving zero plays the background fade first, then elevation and title. Returning to zero
 * plays them in reverse order. The two public fraction fields record how far each property has
 * got, so a set started after the opposite one was cancelled resumes from the current values.
 */
package pl.lorretec.restaurantclub.utils.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import pl.lorretec.restaurantclub.R

/**
 * Fades in the toolbar background, then its elevation and title, once the edge view scrolls under it.
 */
class DisappearingToolbarAnimator(
    navigationView: MaterialToolbar,
    scrollableContent: NestedScrollView,
    edgeView: View
) : NavigationViewAnimator(navigationView, scrollableContent, edgeView) {
    /**
     * Construction fails without a background, since its alpha is what fades.
     */
    private val background: Drawable = navigationView.background
        ?: throw IllegalStateException("Navigation view needs a background for the elevation to work properly")
    /**
     * The first TextView child is treated as the title; if there is none, only the background and
     * elevation animate.
     */
    private val title = navigationView.children.find { it is TextView }
    private val showNavigationViewAnimatorSet = AnimatorSet()
    private val hideNavigationViewAnimatorSet = AnimatorSet()
    private val toolbarElevation = navigationView.resources.getDimension(R.dimen.toolbar_elevation)
    /**
     * Kept only to detect when the offset crosses zero; moves between two non-zero values trigger
     * nothing.
     */
    private var lastAnimationOffset = 0f

    var backgroundAnimationFraction = 0f
    var elevationAndTitleAnimationFraction = 0f

    /**
     * The toolbar starts fully transparent, flat and untitled, matching both fractions at 0.
     */
    init {
        title?.alpha = 0f
        background.alpha = 0
        navigationView.elevation = 0f

        // Each step takes 125 ms, so a full show takes 250 ms.
        showNavigationViewAnimatorSet.playSequentially(
            backgroundValueAnimator(0f, 1f),
            elevationAndTitleValueAnimator(0f, 1f)
        )

        hideNavigationViewAnimatorSet.playSequentially(
            elevationAndTitleValueAnimator(1f, 0f),
            backgroundValueAnimator(1f, 0f)
        )
    }

    /**
     * For example, offsets 0 → 0.3 start the show set, 0.3 → 0.6 do nothing, and 0.6 → 0 start the
     * hide set.
     */
    override fun onHideEdgeViewOffsetChanged(animationOffset: Float) {
        when {
            lastAnimationOffset == 0f && animationOffset > 0f -> onThresholdPassedUp()
            lastAnimationOffset > 0f && animationOffset == 0f -> onThresholdPassedDown()
        }
        lastAnimationOffset = animationOffset
    }

    /**
     * The opposite set is cancelled first so both sets never write the same properties at once.
     */
    private fun onThresholdPassedUp() {
        hideNavigationViewAnimatorSet.cancel()
        showNavigationViewAnimatorSet.start()
    }

    private fun onThresholdPassedDown() {
        showNavigationViewAnimatorSet.cancel()
        hideNavigationViewAnimatorSet.start()
    }

    private fun backgroundValueAnimator(from: Float, to: Float) = ValueAnimator.ofFloat(from, to).apply {
        interpolator = LinearInterpolator()
        duration = SINGLE_ANIMATION_DURATION
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            // Continue from the current fraction so a cancelled animation doesn't jump
            override fun onAnimationStart(animation: Animator) {
                // The duration stays at 125 ms, so a shorter remaining range, such as 0.4 → 1, is
                // covered more slowly.
                setFloatValues(backgroundAnimationFraction, to)
            }
        })
        addUpdateListener { updateBackground(animatedValue as Float) }
    }

    private fun elevationAndTitleValueAnimator(from: Float, to: Float) = ValueAnimator.ofFloat(from, to).apply {
        interpolator = LinearInterpolator()
        duration = SINGLE_ANIMATION_DURATION
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            // Continue from the current fraction so a cancelled animation doesn't jump
            override fun onAnimationStart(animation: Animator) {
                setFloatValues(elevationAndTitleAnimationFraction, to)
            }
        })
        addUpdateListener { updateElevationAndTitle(animatedValue as Float) }
    }

    private fun updateBackground(fraction: Float) {
        // The fraction is scaled to the 0–255 alpha range and truncated, so 0.5 gives 127.
        background.alpha = (HEX_MAX * fraction).toInt()
        backgroundAnimationFraction = fraction
    }

    private fun updateElevationAndTitle(fraction: Float) {
        // Elevation rises linearly up to the toolbar_elevation dimension.
        navigationView.elevation = toolbarElevation * fraction
        title?.alpha = fraction
        elevationAndTitleAnimationFraction = fraction
    }

    companion object {
        private const val SINGLE_ANIMATION_DURATION = 125L
        private const val HEX_MAX = 255
    }
}
