/*
 * Turns a chosen spacing rule into per-item offsets for a RecyclerView. A Spacing subclass picks a
 * Calculator that matches the layout manager's type and orientation. That calculator then fills an
 * item's offset rectangle from the item's adapter index and the adapter's item count. Between
 * divides the gaps among neighbouring items, and OnlyStartAndEnd pads only the outer edges.
 * Calculators write only some edges and rely on the rectangle arriving zeroed, and a layout
 * manager that is neither linear nor grid raises IllegalStateException.
 */
package com.brataro.utils.recycler.decor

import android.graphics.Rect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

/**
 * Represents spacing between items of [androidx.recyclerview.widget.RecyclerView].
 * Builtin implementations work only with linear layouts [LinearLayoutManager] and [GridLayoutManager].
 */
sealed class Spacing {
    /**
     * Picks the calculator from the manager's concrete type and orientation; SpacingItemDecoration
     * calls it once and caches the result until its spacing is replaced.
     */
    internal abstract fun getCalculator(manager: RecyclerView.LayoutManager): Calculator

    /**
     * Adds space between items in both horizontal and vertical orientation.
     */
    class Between(private val spacing: Int) : Spacing() {

        /**
         * Splits each gap evenly between neighbours: with spacing 10 the first item gets right 5,
         * the last gets left 5, and a middle item's zeroed rect is offset by 5, giving left 5 and
         * right 5, so every gap totals 10. A list of one item gets no offsets.
         */
        private class LinearHorizontalCalc(private val spacing: Int) : Calculator {
            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                if (childCount > 1) {
                    when (childIndex) {
                        0 -> outRect.right = spacing / 2
                        childCount - 1 -> outRect.left = spacing / 2
                        else -> outRect.offset(spacing / 2, 0)
                    }
                }
            }
        }

        /**
         * Does the same split along the vertical axis, using top and bottom.
         */
        private class LinearVerticalCalc(private val spacing: Int) : Calculator {
            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                if (childCount > 1) {
                    when (childIndex) {
                        0 -> outRect.bottom = spacing / 2
                        childCount - 1 -> outRect.top = spacing / 2
                        else -> outRect.offset(0, spacing / 2)
                    }
                }
            }
        }

        /**
         * Gives items after the first row the full spacing on top, and divides each horizontal gap
         * so that left plus right is spacing*(span-1)/span for every item, which keeps cells equal
         * in width. With spacing 30 and span 3, column 0 gets left 0 and right 20, column 1 gets
         * 10 and 10, and column 2 gets 20 and 0, so each gap totals 30.
         */
        private class GridVerticalCalc(spacing: Int, spanCount: Int) : Calculator {
            private val spacing = spacing.toFloat()
            private val spanCount = spanCount.toFloat()

            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                // The span position comes from the adapter index alone, which treats every item as
                // taking exactly one span.
                val column = childIndex.toFloat() % spanCount

                outRect.top = if (childIndex < spanCount) 0 else spacing.toInt()
                outRect.left = if (column == 0f) 0 else (column / spanCount * spacing).toInt()
                outRect.right = if (column != spanCount - 1) ((spanCount - column - 1) / spanCount * spacing).toInt() else 0
            }
        }

        /**
         * Mirrors the vertical grid: the span position divides top and bottom, and items past the
         * first spanCount get the full spacing on the left.
         */
        private class GridHorizontalCalc(spacing: Int, spanCount: Int) : Calculator {
            private val spacing = spacing.toFloat()
            private val spanCount = spanCount.toFloat()

            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                val column = childIndex.toFloat() % spanCount

                outRect.top = if (column == 0f) 0 else (column / spanCount * spacing).toInt()
                outRect.bottom = if (column != spanCount - 1) ((spanCount - column - 1) / spanCount * spacing).toInt() else 0
                outRect.left = if (childIndex >= spanCount) spacing.toInt() else 0
            }
        }

        override fun getCalculator(manager: RecyclerView.LayoutManager): Calculator {
            // GridLayoutManager must be tested first because it subclasses LinearLayoutManager;
            // swapping the branches would send grids to the linear calculators.
            return when (manager) {
                is GridLayoutManager -> {
                    if (manager.orientation == HORIZONTAL) GridHorizontalCalc(spacing, manager.spanCount)
                    else GridVerticalCalc(spacing, manager.spanCount)
                }
                is LinearLayoutManager -> {
                    if (manager.orientation == HORIZONTAL) LinearHorizontalCalc(spacing)
                    else LinearVerticalCalc(spacing)
                }
                else -> throw IllegalStateException("This ${javaClass.canonicalName} only works with [LinearLayoutManager,GridLayoutManager].")
            }
        }
    }

    /**
     * Adds space only before the first and after the last items in both horizontal and vertical orientation.
     */
    class OnlyStartAndEnd(private val start: Int, private val end: Int) : Spacing() {
        /**
         * Uses one value as both the start and the end padding.
         */
        constructor(startAndEnd: Int) : this(startAndEnd, startAndEnd)

        /**
         * The first item gets before and the last gets after; a lone item gets both, and all other
         * items keep zero offsets.
         */
        private class LinearHorizontalCalc(val before: Int, val after: Int) : Calculator {
            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                if (childIndex == 0) outRect.left = before
                if (childIndex == childCount - 1) outRect.right = after
            }
        }

        private class LinearVerticalCalc(val before: Int, val after: Int) : Calculator {
            override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
                if (childIndex == 0) outRect.top = before
                if (childIndex == childCount - 1) outRect.bottom = after
            }
        }

        override fun getCalculator(manager: RecyclerView.LayoutManager): Calculator {
            return when (manager) {
                is GridLayoutManager -> {
                    // These names resolve to the shared grid calculators of the sealed class, not
                    // to Between's private ones.
                    if (manager.orientation == HORIZONTAL) GridHorizontalCalc(start, end, manager.spanCount)
                    else GridVerticalCalc(start, end, manager.spanCount)
                }
                is LinearLayoutManager -> {
                    if (manager.orientation == HORIZONTAL) LinearHorizontalCalc(start, end)
                    else LinearVerticalCalc(start, end)
                }
                else -> throw IllegalStateException("This ${javaClass.canonicalName} only works with LinearLayoutManager.")
            }
        }
    }

    /**
     * Pads the whole first row on top with before, and pads every item of the last row, full or
     * partial, at the bottom with after.
     */
    private class GridVerticalCalc(val before: Int, val after: Int, val spanCount: Int) : Calculator {
        override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
            outRect.top = if (childIndex < spanCount) before else 0
            outRect.bottom = if (isChildInLastRow(childIndex, childCount, spanCount)) after else 0
        }
    }

    private class GridHorizontalCalc(val before: Int, val after: Int, val spanCount: Int) : Calculator {
        override fun apply(childIndex: Int, childCount: Int, outRect: Rect) {
            outRect.left = if (childIndex < spanCount) before else 0
            outRect.right = if (isChildInLastRow(childIndex, childCount, spanCount)) after else 0
        }
    }

    /**
     * One implementation exists per layout and orientation; apply runs on every offset query for
     * an item, so it only writes into outRect.
     */
    internal interface Calculator {
        /**
         * Applies spacing to [outRect] of item that is at [childIndex] position,
         * the [childCount] is the size of the adapter list.
         */
        fun apply(childIndex: Int, childCount: Int, outRect: Rect)
    }

    companion object {
        /**
         * The last row starts at childCount minus the size of the partial row, or minus a full
         * span when the count divides evenly: 7 items in 3 spans give indices 6 and up, while 6
         * items give indices 3 and up.
         */
        private fun isChildInLastRow(childIndex: Int, childCount: Int, spanCount: Int): Boolean {
            val childrenInIncompleteLastRow = childCount % spanCount
            val spansToIgnoreOffset = if (childrenInIncompleteLastRow != 0) childrenInIncompleteLastRow else spanCount
            return childIndex >= (childCount - spansToIgnoreOffset)
        }
    }
}
