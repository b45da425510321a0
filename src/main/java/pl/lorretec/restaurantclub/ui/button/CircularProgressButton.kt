/*
 * Material button that swaps its label for a spinning circular progress drawable when
 * isProgressShown, or the bound progress attribute, is true. Showing sets a span that draws the
 * drawable over the text, centers it, hides the icon and pins the size. Hiding strips the spans
 * and restores gravity and icon. The drawable's color and size come from styled attributes.
 */
package pl.lorretec.restaurantclub.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.R
import com.google.android.material.button.MaterialButton

class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private lateinit var spannable: Spannable
    private lateinit var drawable: CircularProgressDrawable
    /**
     * Last known size in pixels, reused to pin the button while the spinner shows.
     */
    private var buttonWidth: Int = 0
    private var buttonHeight: Int = 0

    /**
     * Read just after the superclass constructor, so these hold the styled gravity and icon that
     * hiding progress restores.
     */
    private val noProgressGravity: Int = this.gravity
    private val noProgressIcon: Drawable? = this.icon

    companion object {
        /**
         * Each binding update of progress goes through the isProgressShown setter.
         */
        @JvmStatic
        @BindingAdapter("progress")
        fun setProgressShown(button: CircularProgressButton, progressShown: Boolean) {
            button.isProgressShown = progressShown
        }
        private const val LARGE_PROGRESS = 1
    }

    /**
     * Pins the current laid-out size (or the last recorded one), so swapping in the spinner
     * does not resize the button.
     */
    private fun showCircularProgress() {
        val drawableSpan = VerticalCenteredDrawableSpan(drawable)
        spannable.setSpan(drawableSpan, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Assigning text runs the setText override, which resets spannable from the displayed
        // text.
        text = spannable
        gravity = Gravity.CENTER
        icon = null
        // Before the first layout, width and height are 0, so only a real size is recorded.
        if (width > 0 && height > 0) {
            buttonWidth = width
            buttonHeight = height
        }
        // A 320x48 button, for example, stays 320x48 although its text is now just the spinner.
        if (buttonWidth > 0 && buttonHeight > 0) {
            width = buttonWidth
            height = buttonHeight
        }
        drawable.start()
    }

    private fun hideCircularProgress() {
        // Recorded before the label returns, so the next show can pin this size.
        buttonWidth = width
        buttonHeight = height

        // getSpans with Any matches every span type, so the progress span and any others are
        // removed.
        for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
            spannable.removeSpan(span)
        }

        text = spannable
        gravity = noProgressGravity
        icon = noProgressIcon
        drawable.stop()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // invalidate spannable
        spannable = SpannableString.valueOf(this.text)
    }

    /**
     * The setter runs on every assignment, even when the value is unchanged.
     */
    var isProgressShown: Boolean = false
        set(value) {
            field = value
            if (value) {
                showCircularProgress()
            } else {
                hideCircularProgress()
            }
        }

    init {
        spannable = SpannableString.valueOf(text)
        buttonWidth = width
        buttonHeight = height

        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, pl.lorretec.restaurantclub.R.styleable.CircularProgressButton, 0, 0
        )
        // Falls back to the graysWhite color resource; progressSize falls back to LARGE_PROGRESS.
        val progressColor = styledAttributes.getResourceId(
            pl.lorretec.restaurantclub.R.styleable.CircularProgressButton_progressColor,
            pl.lorretec.restaurantclub.R.color.graysWhite
        )
        drawable = createDrawable(
            ContextCompat.getColor(context, progressColor),
            styledAttributes.getInt(
                pl.lorretec.restaurantclub.R.styleable.CircularProgressButton_progressSize, LARGE_PROGRESS
            )
        )
        styledAttributes.recycle()
    }

    private fun createDrawable(color: Int, progressSize: Int): CircularProgressDrawable {
        val drawable = CircularProgressDrawable(context)
        // Any progressSize other than LARGE_PROGRESS gives the DEFAULT style.
        drawable.setStyle(
            if (progressSize == LARGE_PROGRESS) CircularProgressDrawable.LARGE else CircularProgressDrawable.DEFAULT
        )
        drawable.setColorSchemeColors(color)

        // The drawable bound is the CircularProgressDrawable.LARGE|DEFAULT progress circle.
        val size = 2 * (drawable.centerRadius + drawable.strokeWidth).toInt()
        drawable.setBounds(0, 0, size, size)
        drawable.callback = InvalidateViewCallback()
        return drawable
    }

    /**
     * Repaints the button whenever the drawable invalidates itself; schedule and unschedule
     * requests are ignored.
     */
    private inner class InvalidateViewCallback : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = invalidate()

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit

        override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
    }
}
