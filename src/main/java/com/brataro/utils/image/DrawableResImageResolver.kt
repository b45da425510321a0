/*
 * Sets the view's image from a drawable resource id each time it resolves.
 */
package com.brataro.utils.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

data class DrawableResImageResolver(@DrawableRes private val drawableRes: Int) : BaseImageResolver() {

    override fun resolveInto(imageView: ImageView) {
        imageView.setImageResource(drawableRes)
    }

}
