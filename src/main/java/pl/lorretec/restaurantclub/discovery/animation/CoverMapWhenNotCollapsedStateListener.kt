/*
 * Shows the map cover view whenever the bottom sheet is neither collapsed nor hidden, for example
 * while dragging, settling or expanded, and removes it otherwise.
 */
package pl.lorretec.restaurantclub.discovery.animation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy

class CoverMapWhenNotCollapsedStateListener(
    private val mapCover: View
) : BottomSheetCallbackProxy.StateListener {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Hidden is grouped with collapsed, so the map stays uncovered once the sheet is gone.
        val notCollapsed = newState != BottomSheetBehavior.STATE_COLLAPSED &&
                newState != BottomSheetBehavior.STATE_HIDDEN
        mapCover.visibility = if (notCollapsed) View.VISIBLE else View.GONE
    }
}
