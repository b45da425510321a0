/*
 * Defines how an image gets into an ImageView, with factories for resource, Drawable and empty
 * resolvers.
 */
package com.brataro.utils.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageResolver {

    fun resolveInto(imageView: ImageView)

    fun withBackground(@DrawableRes backgroundRes: Int): ImageResolver

    companion object {

        fun ofDrawable(@DrawableRes drawable: Int): ImageResolver = DrawableResImageResolver(drawable)

        fun ofDrawable(drawable: Drawable): ImageResolver = DrawableImageResolver(drawable)

        /**
         * Returns the shared singleton, so every empty resolver is the same object.
         */
        fun empty(): ImageResolver = EmptyImageResolver

    }

}
