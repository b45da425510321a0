/*
 * Draws the theme's list divider over a RecyclerView, once for each child that a subclass picks.
 * onDrawOver loads the drawable on first use and clips to the parent's padding when clipToPadding
 * is set. It then asks getApplicableViews for the children and draws a strip at each child's top
 * or bottom edge, as drawingMode chooses. One Rect and one Drawable are reused for every child.
 */
package com.brataro.utils.recycler.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.getDrawableOrThrow
import androidx.recyclerview.widget.RecyclerView

abstract class Divider : RecyclerView.ItemDecoration() {
    /**
     * Read from android.R.attr.listDivider on the first draw, and kept for the life of this
     * decoration; requireDrawable must run before either draw method reads it.
     */
    private lateinit var divider: Drawable

    abstract val drawingMode: DrawingMode

    private val bounds = Rect()

    abstract fun getApplicableViews(
        parent: RecyclerView,
        layoutManager: RecyclerView.LayoutManager
    ): Sequence<View>

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        requireDrawable(parent.context)
        // save and restore bracket the optional clip so it does not carry over into later drawing
        // on the same canvas.
        canvas.save()
        clipChildrenToPadding(canvas, parent)
        drawDividers(canvas, parent)
        canvas.restore()
    }

    private fun clipChildrenToPadding(canvas: Canvas, parent: RecyclerView) {
        if (parent.clipToPadding) {
            canvas.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                (parent.width - parent.paddingRight),
                (parent.height - parent.paddingBottom)
            )
        }
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        // A RecyclerView with no LayoutManager makes drawing throw rather than skip.
        val layoutManager = parent.layoutManager ?: throw IllegalStateException("LayoutManager not found")
        val applicableViews = getApplicableViews(parent, layoutManager)
        when (drawingMode) {
            DrawingMode.BEFORE_VIEW -> applicableViews.forEach { drawDividerOnTopOfChild(it, parent, canvas) }
            DrawingMode.AFTER_VIEW -> applicableViews.forEach { drawDividerOnBottomOfChild(it, parent, canvas) }
        }
    }

    private fun drawDividerOnTopOfChild(child: View, parent: RecyclerView, canvas: Canvas) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // Adding the rounded translationY moves the divider along with a translated child; e.g.
        // bounds.top 100 and translationY -12.6 give top 87, and an intrinsic height of 2 gives
        // bottom 89.
        val top = bounds.top + Math.round(child.translationY)
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(bounds.left, top, bounds.right, bottom)
        divider.draw(canvas)
    }

    private fun drawDividerOnBottomOfChild(child: View, parent: RecyclerView, canvas: Canvas) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // The strip ends at the child's decorated bottom edge and reaches intrinsicHeight upward,
        // so it lies inside the child's bounds.
        val bottom = bounds.bottom + Math.round(child.translationY)
        val top = bottom - divider.intrinsicHeight
        divider.setBounds(bounds.left, top, bounds.right, bottom)
        divider.draw(canvas)
    }

    private fun requireDrawable(context: Context) {
        if (!::divider.isInitialized) {
            // The attribute is resolved from the parent's context theme; getDrawableOrThrow throws
            // if the theme gives no drawable, and recycle releases the TypedArray.
            val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            val drawable = attrs.getDrawableOrThrow(0)
            attrs.recycle()
            divider = drawable
        }
    }

    enum class DrawingMode {
        BEFORE_VIEW,
        AFTER_VIEW
    }
}
