package pl.lorretec.restaurantclub.utils.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Color resolved from resource. Use @[ColorInt] annotation instead if it possible.
 */
data class ResourceColor(
        @ColorRes private val resourceId: Int
) : Color {

    /**
     * Resolved on every call, so the result follows the given context's theme and configuration.
     */
    override fun resolve(context: Context): Int = ContextCompat.getColor(context, resourceId)
}
