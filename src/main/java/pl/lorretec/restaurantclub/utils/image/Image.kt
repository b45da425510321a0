package pl.lorretec.restaurantclub.utils.image

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An abstract [Image] that able to produce [Drawable] according to passed [Context]
 */
interface Image {
    /**
     * Returns null when no drawable can be produced.
     */
    fun build(context: Context): Drawable?

    companion object {}
}
