/*
 * Feeds each item's adapter position and the adapter's item count to a lazily built Spacing
 * calculator that writes the item offsets.
 */
package com.brataro.utils.recycler.decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the given [spacing] as item offsets.
 */
class SpacingItemDecoration(spacing: Spacing) : RecyclerView.ItemDecoration() {
    private var spacingCalculator: Spacing.Calculator? = null

    var spacing = spacing
        set(value) {
            field = value
            // Dropping the cached calculator makes the next offset query build one for the new
            // spacing.
            spacingCalculator = null
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no layout manager or no adapter, the method returns early and the offsets stay
        // zeroed by super.
        if (spacingCalculator == null) spacingCalculator = spacing.getCalculator(parent.layoutManager ?: return)

        val adapterCount = parent.adapter?.itemCount ?: return
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        spacingCalculator?.apply(childAdapterPosition, adapterCount, outRect)
    }
}
