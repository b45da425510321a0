/*
 * Adds a horizontal divider between adjacent RecyclerView items whose view types form one of the
 * configured pairs. getItemOffsets reserves room below the upper item, and onDrawOver paints the
 * drawable inside that room on top of the children. The drawable is the theme's listDivider. It is
 * loaded from the parent's context the first time either callback runs and then kept in divider.
 */
package pl.lorretec.restaurantclub.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.graphics.withSave
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Pairs are ordered: (a, b) matches only when an item of type a sits directly above an item of
 * type b.
 */
class DividerItemDecoration(
    private val dividerVerticalSpacing: Int,
    private val dividerHorizontalPadding: Int,
    vararg pairsToPutDividerBetween: Pair<Int, Int>
) : RecyclerView.ItemDecoration() {
    /**
     * Stays uninitialized until requireDrawable runs, and reading it before then throws; both
     * callbacks call requireDrawable first.
     */
    lateinit var divider: Drawable

    private val pairsToPutDividerBetween = pairsToPutDividerBetween

    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter ?: return

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // The last item has no next item, so it never gets a divider, and this check keeps
        // position + 1 in range.
        if (position == adapter.itemCount - 1) return

        val currentItemViewType = adapter.getItemViewType(position)
        val nextItemViewType = adapter.getItemViewType(position + 1)
        if (!isDividerApplicable(currentItemViewType to nextItemViewType)) {
            return
        }

        parent.context.requireDrawable()
        // Reserved space is spacing above, then the divider, then spacing below; e.g. spacing 8
        // and a 2px divider reserve 18px under the item.
        outRect.bottom = dividerVerticalSpacing * 2 + divider.intrinsicHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.context.requireDrawable()

        drawHorizontalDividers(c, parent)
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) = canvas.withSave {
        val (left, right) = parent.computeLeftAndRightPadding()

        if (parent.clipToPadding) {
            clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        }
        // zipWithNext pairs each attached child with the next child, so a divider is drawn only
        // when both rows are attached. The last attached child gets none here even if its next
        // item matches.
        parent.children.zipWithNext()
            .filter { (child, nextChild) -> isDividerApplicable(child, nextChild, parent.layoutManager!!) }
            .forEach { (child, _) ->
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // The divider ends dividerVerticalSpacing above the bottom of the reserved space,
                // margins included, and follows translationY so it moves with animated rows; e.g.
                // bottom 300, spacing 8 and height 2 give top 290 and bottom 292.
                val dividerBottom = bounds.bottom + child.translationY.roundToInt() - dividerVerticalSpacing
                val dividerTop = dividerBottom - divider.intrinsicHeight
                divider.setBounds(left, dividerTop, right, dividerBottom)
                divider.draw(this)
            }
    }

    /**
     * With clipToPadding the divider is also inset by the parent's own left and right padding;
     * otherwise only dividerHorizontalPadding is applied at each edge.
     */
    private fun RecyclerView.computeLeftAndRightPadding(): Pair<Int, Int> {
        return if (clipToPadding) {
            (paddingLeft + dividerHorizontalPadding) to (width - paddingRight - dividerHorizontalPadding)
        } else {
            dividerHorizontalPadding to (width - dividerHorizontalPadding)
        }
    }

    private fun isDividerApplicable(consecutiveViewTypes: Pair<Int, Int>): Boolean {
        return pairsToPutDividerBetween.contains(consecutiveViewTypes)
    }

    private fun isDividerApplicable(
        firstChild: View,
        secondChild: View,
        layoutManager: RecyclerView.LayoutManager
    ): Boolean = isDividerApplicable(
        layoutManager.getItemViewType(firstChild) to layoutManager.getItemViewType(secondChild)
    )

    /**
     * Loads the drawable once, and later calls skip the lookup. getDrawableOrThrow throws if the
     * theme has no listDivider drawable.
     */
    private fun Context.requireDrawable() {
        if (!::divider.isInitialized) {
            val array = obtainStyledAttributes(
                intArrayOf(android.R.attr.listDivider)
            )
            divider = array.getDrawableOrThrow(0)
            array.recycle()
        }
    }
}
