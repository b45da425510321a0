/*
 * Wraps another label and colors the first match of a regular expression in its built text with a
 * color resource.
 */
package pl.lorretec.restaurantclub.utils.label

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brataro.utils.label.Label

data class ColorByRegexLabel(
    private val label: Label,
    @ColorRes private val color: Int,
    private val patternString: String,
) : Label {
    /**
     * Compiled once per instance. Only the constructor fields take part in data-class equality.
     */
    private val regex = Regex(patternString)

    override fun build(context: Context): CharSequence? {
        val text = label.build(context) ?: return null
        // Null text gives null. When nothing matches, the text is returned unchanged with no span.
        val result = regex.find(text) ?: return text
        val colorSpan = ForegroundColorSpan(context.getColor())
        return SpannableString(text).apply {
            // The match range is inclusive, while setSpan takes an exclusive end, hence last + 1.
            setSpan(colorSpan, result.range.first, result.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }

    private fun Context.getColor(): Int {
        return ContextCompat.getColor(this, color)
    }

}
