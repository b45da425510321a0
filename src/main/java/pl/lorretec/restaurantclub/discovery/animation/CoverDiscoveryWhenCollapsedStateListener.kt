/*
 * Shows the discovery cover view only while the bottom sheet is collapsed, and removes it in every
 * other state.
 */
package pl.lorretec.restaurantclub.discovery.animation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy

class CoverDiscoveryWhenCollapsedStateListener(
    private val discoveryCover: View
) : BottomSheetCallbackProxy.StateListener {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val collapsed = newState == BottomSheetBehavior.STATE_COLLAPSED
        // GONE, not INVISIBLE, also takes the cover out of layout, so it occupies no space when
        // hidden.
        discoveryCover.visibility = if (collapsed) View.VISIBLE else View.GONE
    }
}
