package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

/**
 * Implementation of [Label] that caches built value for future use.
 *
 * Use this base class to cache expensive building values, such as string concatenation.
 *
 *
 * Use [Label] directly to omit this caching behavior.
 */
abstract class CachedLabel : Label {

    /**
     * Filled by whichever of build or into runs first and never cleared, so later Contexts and
     * their locale are ignored.
     */
    private var cache: CharSequence? = null

    override fun build(context: Context): CharSequence? =
        cache ?: buildValue(context).also { cache = it }

    override fun into(textView: TextView) {
        textView.text = cache ?: buildValue(textView.context).also { cache = it }
    }

    /**
     * Should return built label, will not be called if value have been already built.
     */
    protected abstract fun buildValue(context: Context): CharSequence
}
