/*
 * Stacks child components vertically: each child's view is built with the same inflater and added,
 * in sequence order, to a new LinearLayout that fills the parent's width and wraps its height.
 */
package pl.lorretec.restaurantclub.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

class CompositeComponent(
    private val components: Sequence<Component>
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val context = layoutInflater.context

        return createContent(context)
            .apply {
                // Children are inflated and added in the sequence's own order, and an empty
                // sequence yields an empty layout.
                components
                    .map { it.createView(layoutInflater) }
                    .forEach { addView(it) }
            }
    }

    private fun createContent(context: Context) =
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }
}
