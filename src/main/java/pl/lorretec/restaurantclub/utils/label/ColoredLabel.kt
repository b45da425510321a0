/*
 * Colors a fixed character range of the given text with a Color resolved against the context.
 */
package pl.lorretec.restaurantclub.utils.label

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.brataro.utils.label.Label
import kotlin.ranges.IntRange
import pl.lorretec.restaurantclub.utils.color.Color

data class ColoredLabel(
    private val color: Color,
    private val range: IntRange,
    private val text: CharSequence,
) : Label {
    override fun build(context: Context): CharSequence =
        SpannableString(text).apply {
            // The range is inclusive, so last + 1 is the exclusive end. For example, 2..4 covers
            // characters 2, 3 and 4. The range must lie within the text, or setSpan throws.
            setSpan(
                ForegroundColorSpan(color.resolve(context)),
                range.first,
                range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }
}
