/*
 * Draws a divider along the bottom edge of a child when its view type and the next child's view
 * type form one of the given pairs; with no pairs, every child gets one.
 */
package com.brataro.utils.recycler.decor

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DividerBetweenItems(private vararg val betweenItems: Pair<Int, Int>) : Divider() {
    private val items = betweenItems.toSet()
    override val drawingMode = DrawingMode.AFTER_VIEW

    override fun getApplicableViews(parent: RecyclerView, layoutManager: RecyclerView.LayoutManager): Sequence<View> {
        // The last child has no successor, so it never matches a pair; e.g. children with types 1,
        // 2, 1 and the pair 1 to 2 give a divider only under the first child.
        return parent.children
            .run {
                if (betweenItems.isEmpty()) {
                    this
                } else {
                    // Keep a child when its view type and the next child's view type form a listed pair
                    map { view -> view to layoutManager.getItemViewType(view) }
                        .zipWithNext()
                        .filter { items.contains(it.first.second to it.second.second) }
                        .map { it.first.first }
                }
            }
    }
}
