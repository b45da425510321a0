/*
 * Wraps another component's view in a NestedScrollView that fills its parent, so content taller
 * than the available space can scroll vertically.
 */
package pl.lorretec.restaurantclub.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

class ScrollableComponentDecorator(
    private val component: Component
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val context = layoutInflater.context
        return createNestedScrollView(context)
            .apply {
                // A NestedScrollView takes only one direct child, so the wrapped component must
                // return a single root view.
                addView(component.createView(layoutInflater))
            }
    }

    private fun createNestedScrollView(context: Context) =
        NestedScrollView(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
}
