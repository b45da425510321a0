/*
 * Draws a divider on the top edge of each child whose view type is among the given types.
 */
package com.brataro.utils.recycler.decor

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DividerBeforeItems(private vararg val beforeItems: Int) : Divider() {
    private val items = beforeItems.toSet()
    override val drawingMode = DrawingMode.BEFORE_VIEW

    override fun getApplicableViews(parent: RecyclerView, layoutManager: RecyclerView.LayoutManager): Sequence<View> {
        return parent.children
            .run {
                // Passing no types turns filtering off, so every child gets a divider.
                if (beforeItems.isEmpty()) {
                    this
                } else {
                    // The lookup uses a Set, so repeated types in the arguments change nothing.
                    filter { items.contains(layoutManager.getItemViewType(it)) }
                }
            }
    }
}
