/*
 * Draws a divider along the bottom edge of the adapter's last item, but only while a view holder
 * for that position is found. With no adapter, or no such holder, the sequence is empty and
 * nothing is drawn.
 */
package com.brataro.utils.recycler.decor

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerAfterLastItem : Divider() {
    override val drawingMode = DrawingMode.AFTER_VIEW

    override fun getApplicableViews(parent: RecyclerView, layoutManager: RecyclerView.LayoutManager) : Sequence<View> {
        return parent.adapter?.let { adapter ->
            parent.findViewHolderForAdapterPosition(adapter.itemCount - 1)
                ?.let { holder -> sequenceOf(holder.itemView) }
                ?: emptySequence()
        } ?: emptySequence()
    }
}
