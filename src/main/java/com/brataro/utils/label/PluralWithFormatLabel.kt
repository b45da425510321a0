/*
 * Formats a plural string by quantity with the given arguments; CachedLabel keeps the first
 * result, and later calls reuse it.
 */
package com.brataro.utils.label

import android.content.Context

/**
 * Plural quantity string resource with format label.
 */
data class PluralWithFormatLabel(
    private val pluralId: Int,
    private val quantity: Int,
    private val args: List<Any>
) : CachedLabel() {

    override fun buildValue(context: Context): CharSequence =
        context.resources.getQuantityString(pluralId, quantity, *args.toTypedArray())
}
