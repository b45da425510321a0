/*
 * Builds the wrapped Image and tints the result with a color state list read from a theme
 * attribute, optionally resolved through a given style; a null drawable stays untinted.
 */
package pl.lorretec.restaurantclub.utils.image

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

data class AttrTintableImage(val image: Image, @AttrRes val tintColor: Int, @StyleRes val styleRes: Int? = null) :
    Image {

    override fun build(context: Context): Drawable? =
        image.build(context).also {
            it?.setTintList(context.colorSL())
        }

    /**
     * Index 0 is the one requested attribute; the array is recycled once read.
     */
    private fun Context.colorSL(): ColorStateList? =
        styledAttrs(intArrayOf(tintColor)).let { array ->
            array.getColorStateList(0).also { array.recycle() }
        }

    private fun Context.styledAttrs(attrs: IntArray): TypedArray =
        styleRes?.let { obtainStyledAttributes(it, attrs) } ?: obtainStyledAttributes(attrs)
}
