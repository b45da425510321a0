/*
 * Sets one fixed Drawable as the view's image, passing the same object to every view it resolves
 * into.
 */
package com.brataro.utils.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

data class DrawableImageResolver(private val drawable: Drawable) : BaseImageResolver() {

    override fun resolveInto(imageView: ImageView) {
        imageView.setImageDrawable(drawable)
    }

}
