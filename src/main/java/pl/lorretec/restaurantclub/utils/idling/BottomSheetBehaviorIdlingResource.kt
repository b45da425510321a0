/*
 * Tells Espresso whether a bottom sheet is at rest, treating every state except dragging and
 * settling as idle. It registers as the behavior's callback at construction, seeds the flag from
 * the current state, and updates it on each state change.
 */
package pl.lorretec.restaurantclub.utils.idling

import android.view.View
import androidx.test.espresso.IdlingResource
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetBehaviorIdlingResource(behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback(), IdlingResource {

    private var resourceCallback: IdlingResource.ResourceCallback? = null
    private var isIdle: Boolean

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val wasIdle = isIdle
        isIdle = isIdleState(newState)
        // Only a busy-to-idle edge notifies Espresso; changes between two idle states stay silent.
        if (!wasIdle && isIdle) {
            resourceCallback?.onTransitionToIdle()
        }
    }

    private fun isIdleState(state: Int) = state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun getName(): String = javaClass.simpleName

    override fun isIdleNow(): Boolean = isIdle

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }

    init {
        behavior.addBottomSheetCallback(this)
        // Seeding from the current state makes a sheet already at rest count as idle before any
        // callback fires.
        isIdle = isIdleState(behavior.state)
    }
}
