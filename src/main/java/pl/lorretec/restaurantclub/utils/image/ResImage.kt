/*
 * Builds a Drawable directly from a fixed resource id using the given Context.
 */
package pl.lorretec.restaurantclub.utils.image

import android.content.Context
import android.graphics.drawable.Drawable

data class ResImage(private val imageRes: Int) : Image {
    override fun build(context: Context): Drawable? = context.getDrawable(imageRes)
}
