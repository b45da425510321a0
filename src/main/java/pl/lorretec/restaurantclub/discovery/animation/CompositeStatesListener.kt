/*
 * Fans one bottom sheet state change out to several listeners, calling each in the order they were
 * passed to the constructor.
 */
package pl.lorretec.restaurantclub.discovery.animation

import android.view.View
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy

class CompositeStatesListener(
    private vararg val stateListeners: BottomSheetCallbackProxy.StateListener
) : BottomSheetCallbackProxy.StateListener {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        stateListeners.forEach { it.onStateChanged(bottomSheet, newState) }
    }
}
