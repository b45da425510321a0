/*
 * Renders menu positions as styled text. Headers and dishes pair by index, and each pair becomes a
 * bold header line followed by its dish. The entries are joined with blank lines.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.brataro.utils.label.Label

data class MenuContentLabel(
    private val headers: List<String>,
    private val dishes: List<String>
) : Label {

    override fun build(context: Context): CharSequence {
        val headerSpans = headers.toSpannables()
        val dishSpans = dishes.toSpannables()
        // zip drops any header or dish left without a partner.
        return headerSpans.zip(dishSpans) { header, dish -> createDishEntry(header, dish) }
            .joinTo(SpannableStringBuilder(), separator = "\n\n")
    }

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }

    // Bold header, then the dish on the next line
    private fun createDishEntry(header: Spannable, dish: Spannable) =
        with(SpannableStringBuilder()) {
            // The span starts at the length before appending and ends at the length after, so it
            // covers only the header. For a five-character header, the bold span runs from 0 to 5.
            setSpan(StyleSpan(Typeface.BOLD), length, append(header).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append('\n')
            append(dish)
        }

    private fun List<String>.toSpannables() = map(::SpannableString)
}
