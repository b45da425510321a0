package com.brataro.utils.label

import android.content.Context

/**
 * Resource label that is formatted with [String.format].
 */
data class FormatResourceLabel(
    private val textId: Int,
    private val formatArgs: List<Any>
) : CachedLabel() {

    /**
     * Spreads the list as separate format arguments; the result is cached per instance.
     */
    override fun buildValue(context: Context): String =
        context.getString(textId, *formatArgs.toTypedArray())
}
