/*
 * Supplies a string resource as is, without formatting or caching.
 */
package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

/**
 * Non-formatted resource label.
 */
data class ResourceLabel(private val textId: Int) : Label {
    /**
     * getText keeps any styled spans from the resource.
     */
    override fun build(context: Context): CharSequence? = context.getText(textId)
    override fun into(textView: TextView) = textView.setText(textId)
}
