/*
 * Applies a text appearance style to a wrapped label's text, or to one range of it, and sets the
 * result on a TextView.
 */
package pl.lorretec.restaurantclub.utils.label

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.annotation.StyleRes
import com.brataro.utils.label.Label
import kotlin.ranges.IntRange

data class CustomTextAppearanceLabel(
    @get:StyleRes val textAppearanceRes: Int,
    val label: Label,
    val range: IntRange? = null,
) : Label {

    /**
     * Wraps plain text in Label.ofText, so text passed this way goes through the same build path
     * as a wrapped label.
     */
    constructor(
        @StyleRes textAppearanceRes: Int,
        text: CharSequence,
        range: IntRange?=null
    ) : this(textAppearanceRes, label = Label.ofText(text), range)

    override fun build(context: Context): CharSequence {
        // The wrapped label must return non-null text, or this line throws.
        val text = label.build(context)!!
        // Without a range, the whole text is styled. For "Hello", indices is 0..4, giving a span
        // from 0 to 5.
        val range = range ?: text.indices
        return SpannableString(text).apply {
            setSpan(
                TextAppearanceSpan(context, textAppearanceRes),
                range.first,
                range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }
}
