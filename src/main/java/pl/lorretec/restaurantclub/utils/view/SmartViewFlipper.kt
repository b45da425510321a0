/*
 * A ViewFlipper that switches to a child by view id and caches each id's lookup so repeat calls
 * skip the search; data binding drives it through displayedChildId.
 */
package pl.lorretec.restaurantclub.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter

class SmartViewFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private val cache = mutableMapOf<Int, View>()

    fun showView(id: Int) {
        val view = cache.getOrPut(id) { findViewById(id) }
        displayedChild = indexOfChild(view)
    }

    companion object {
        @BindingAdapter("android:displayedChildId")
        @JvmStatic
        fun setDisplayedChild(view: SmartViewFlipper, displayedChild: Int) {
            // An id of 0 is treated as unset and leaves the current child shown.
            val viewId = displayedChild.takeUnless { it == 0 }
            viewId?.let(view::showView)
        }
    }
}
