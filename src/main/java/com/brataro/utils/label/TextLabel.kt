/*
 * Wraps a fixed CharSequence, returning it unchanged from build and setting it as the TextView's
 * text in into.
 */
package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

data class TextLabel(private val text: CharSequence) : Label {

    override fun build(context: Context): CharSequence {
        return text
    }

    override fun into(textView: TextView) {
        textView.text = text
    }
}
