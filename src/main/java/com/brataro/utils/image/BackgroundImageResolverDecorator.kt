/*
 * Runs a wrapped resolver, then sets a drawable background on the view.
 */
package com.brataro.utils.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

data class BackgroundImageResolverDecorator(
    @DrawableRes val backgroundRes: Int,
    val imageResolver: ImageResolver
) : BaseImageResolver() {

    override fun resolveInto(imageView: ImageView) {
        imageResolver.resolveInto(imageView)
        // With nested decorators this runs last, so the outermost background wins.
        imageView.setBackgroundResource(backgroundRes)
    }

}
