/*
 * Gives the bottom sheet the theme's colorBackground while it is expanded and clears its
 * background in every other state. On each state change the theme attribute is resolved to a
 * resource id, and that id is applied directly to the sheet view.
 */
package pl.lorretec.restaurantclub.discovery.animation

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import pl.lorretec.restaurantclub.discovery.BottomSheetCallbackProxy

class FillBackgroundWhenExpandedStateListener : BottomSheetCallbackProxy.StateListener {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val backgroundResId = resolveBackgroundResource(newState, bottomSheet.context)
        bottomSheet.setBackgroundResource(backgroundResId)
    }

    @ColorRes
    private fun resolveBackgroundResource(
        currentState: Int,
        context: Context
    ): Int = when (currentState) {
        STATE_EXPANDED -> getColorBackgroundResourceId(context)
        else -> 0
    }

    @ColorRes
    private fun getColorBackgroundResourceId(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
        return value.resourceId
    }
}
