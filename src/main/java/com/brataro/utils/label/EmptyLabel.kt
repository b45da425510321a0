package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

/**
 * Instance of [Label] that clears view's text.
 *
 * @see Label.empty
 */
object EmptyLabel : Label {
    /**
     * Returns null, so callers of build must handle a missing text.
     */
    override fun build(context: Context): CharSequence? = null
    override fun into(textView: TextView) = textView.setText(null)
}
