/*
 * Wraps whatever a subclass builds in a NestedScrollView, so content taller than the base class's
 * maximum height can scroll.
 */
package pl.lorretec.restaurantclub.common.bottomsheet

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView

abstract class BottomSheetPopup : BaseBottomSheetPopup() {

    /**
     * Final, so subclasses cannot skip the scroll wrapper.
     */
    final override fun onCreateContentView(inflater: LayoutInflater): View {
        val content = onCreateScrollableContentView(inflater)
        return wrapIntoScrollableContainer(content)
    }

    private fun wrapIntoScrollableContainer(content: View): View {
        return NestedScrollView(content.context).apply {
            addView(content)
        }
    }

    abstract fun onCreateScrollableContentView(inflater: LayoutInflater): View
}
