/*
 * Overrides ImageSpan's measuring and drawing so that the line's metrics grow to fit the drawable
 * around the text's centre, and the drawable is drawn midway between the line's top and bottom.
 */
package pl.lorretec.restaurantclub.ui.button

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws the drawable centred on the line's text instead of on its baseline.
 */
class VerticalCenteredDrawableSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val centerY = fontMetrics.ascent + fontHeight / 2
            // Example: ascent -20 and descent 6 give centre -7, so a 30-pixel drawable sets ascent
            // -22 and descent 8.
            fm.ascent = centerY - bounds.height() / 2
            fm.top = fm.ascent
            fm.descent = centerY + bounds.height() / 2
            fm.bottom = fm.descent
        }
        // A drawable whose bounds were never set measures as zero width.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        // Integer division, so an odd difference rounds toward zero.
        val transY = (top + bottom - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
