/*
 * Parses a wrapped label's built text as HTML, so markup in that text becomes styled spans shown
 * in a TextView.
 */
package pl.lorretec.restaurantclub.utils.label

import android.content.Context
import android.text.Spanned
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.brataro.utils.label.Label

data class HtmlLabelDecorator(val label: Label) : Label {

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }

    /**
     * Compact mode separates block-level elements with single line breaks.
     */
    override fun build(context: Context): Spanned =
            HtmlCompat.fromHtml(label.build(context).toString(), HtmlCompat.FROM_HTML_MODE_COMPACT);
}
