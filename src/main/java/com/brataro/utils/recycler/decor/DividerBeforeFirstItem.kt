/*
 * Draws a divider on the top edge of the adapter's first item, only while a view holder for
 * position 0 is found; otherwise nothing is drawn.
 */
package com.brataro.utils.recycler.decor

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerBeforeFirstItem : Divider() {
    override val drawingMode = DrawingMode.BEFORE_VIEW

    override fun getApplicableViews(parent: RecyclerView, layoutManager: RecyclerView.LayoutManager) : Sequence<View> {
        return parent.findViewHolderForAdapterPosition(0)
            ?.let { holder -> sequenceOf(holder.itemView) }
            ?: emptySequence()
    }
}
