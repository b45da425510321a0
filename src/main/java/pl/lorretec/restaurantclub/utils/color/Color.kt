package pl.lorretec.restaurantclub.utils.color

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Color wrapper([ColorInt]) that could be resolved into raw [ColorInt] using [Context].
 */
interface Color {

    /**
     * Resolve object into [ColorInt] using given [Context].
     */
    @ColorInt
    fun resolve(context: Context): Int
}
