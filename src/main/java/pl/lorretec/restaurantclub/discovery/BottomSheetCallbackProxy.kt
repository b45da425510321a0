/*
 * Adapts Material's abstract BottomSheetBehavior callback into two separate listener interfaces,
 * so slide and state handling are supplied as distinct objects. Each override forwards its
 * arguments unchanged: onSlide goes to the SlideListener and onStateChanged goes to the
 * StateListener.
 */
package pl.lorretec.restaurantclub.discovery

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCallbackProxy(
    private val listener: SlideListener,
    private val stateListener: StateListener
) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        listener.onSlide(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        stateListener.onStateChanged(bottomSheet, newState)
    }

    interface SlideListener {

        fun onSlide(bottomSheet: View, slideOffset: Float)

    }

    interface StateListener {

        /**
         * Delegates for [BottomSheetBehavior.BottomSheetCallback.onStateChanged]
         */
        fun onStateChanged(bottomSheet: View, newState: Int)
    }
}
