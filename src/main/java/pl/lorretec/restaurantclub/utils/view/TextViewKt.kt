/*
 * Sets compound drawables on a TextView, changing only the sides that are passed.
 */
@file:JvmName("TextViewKt")

package pl.lorretec.restaurantclub.utils.view

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.updateDrawablesWithIntrinsicBounds(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    // A null argument keeps that side's current drawable, so this call cannot clear one; the array
    // is ordered start, top, end, bottom.
    val originalDrawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start ?: originalDrawables[START],
        top ?: originalDrawables[TOP],
        end ?: originalDrawables[END],
        bottom ?: originalDrawables[BOTTOM]
    )
}

private const val START = 0
private const val TOP = 1
private const val END = 2
private const val BOTTOM = 3
