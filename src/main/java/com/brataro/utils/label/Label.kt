package com.brataro.utils.label

import android.content.Context
import android.widget.TextView

/**
 * Class representing either text or resource id set on one of text views in application.
 * Allows to build text from [android.content.Context] or apply set text into [TextView].
 *
 * *Note: * Use this class instead of pure [String] when text may be used by more
 * than one text view.
 */
interface Label {
    /**
     * Builds text depending on Label implementation, eg. it may use formatted string and combine
     * arguments with [String.format].
     */
    fun build(context: Context): CharSequence?

    /**
     * Set text on given view.
     */
    @Deprecated("Text may be needed in other view, eg. TextInputLayout")
    fun into(textView: TextView)

    /**
     * Formatted factories copy the varargs into a List, so the data class labels compare arguments
     * by content rather than by array reference. A call with no format arguments resolves to the
     * non-vararg overload, giving ResourceLabel or PluralLabel without formatting.
     */
    companion object {
        /**
         * Returns empty label, used by default component states.
         */
        fun empty(): Label = EmptyLabel

        /**
         * Creates label from text.
         */
        fun ofText(text: CharSequence): Label = TextLabel(text)

        /**
         * Creates label from string resource.
         */
        fun ofRes(textId: Int): Label = ResourceLabel(textId)

        /**
         * Creates label from formatted string resource.
         */
        fun ofRes(textId: Int, vararg formatArgs: Any): Label =
            FormatResourceLabel(textId, formatArgs.toList())

        /**
         * Creates label from string array resource.
         *
         * @see Resources.getStringArray
         */
        fun ofArray(arrayId: Int, index: Int): Label = StringArrayLabel(arrayId, index)

        /**
         * Creates label from plural quantity string resource.
         *
         * @see Resources.getQuantityString
         */
        fun ofPlural(pluralId: Int, quantity: Int): Label =
            PluralLabel(pluralId, quantity)

        /**
         * Creates label from plural quantity string resource with format arguments.
         *
         * @see Resources.getQuantityString
         */
        fun ofPlural(pluralId: Int, quantity: Int, vararg formatArgs: Any): Label =
            PluralWithFormatLabel(pluralId, quantity, formatArgs.toList())
    }
}
