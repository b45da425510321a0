/*
 * Concatenates several labels' built texts into one styled text, with the separator between
 * neighbours.
 */
package pl.lorretec.restaurantclub.utils.label

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView

import com.brataro.utils.label.Label

data class JoiningLabel(private val separator: CharSequence,
                        private val labels: List<Label>) : Label {

    constructor(separator: CharSequence, vararg labels: Label)
            : this(separator, labels.toList())

    override fun into(textView: TextView) {
        textView.text = build(textView.context)
    }

    /**
     * Appending into a SpannableStringBuilder keeps each part's spans; for texts a, b, c and
     * separator ", " it gives "a, b, c".
     */
    override fun build(context: Context) =
            labels.map { it.build(context) }
                    .joinTo(SpannableStringBuilder(), separator)

}
