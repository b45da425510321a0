/*
 * Resolves one entry of a string-array resource, either as text for a Context or straight into a
 * TextView.
 */
package com.brataro.utils.label

import android.content.Context
import android.widget.TextView
import androidx.annotation.ArrayRes

data class StringArrayLabel(
    @ArrayRes private val arrayId: Int,
    private val index: Int
) : Label {

    override fun build(context: Context): CharSequence {
        // The array is loaded again on every call, and an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return context.resources.getStringArray(arrayId)[index]
    }

    override fun into(textView: TextView) {
        textView.text = textView.resources.getStringArray(arrayId)[index]
    }
}
