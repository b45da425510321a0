/*
 * Resolves a plural string by quantity with no caching, so each call reads the resources again.
 */
package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

/**
 * Plural string resource label.
 */
data class PluralLabel(
    private val pluralId: Int,
    private val quantity: Int
) : Label {

    override fun build(context: Context): CharSequence? =
        context.resources.getQuantityString(pluralId, quantity)

    /**
     * Takes resources from the view itself rather than from a passed Context.
     */
    override fun into(textView: TextView) =
        textView.setText(textView.resources.getQuantityString(pluralId, quantity))
}
