/*
 * Loads images through the global Picasso instance: a subclass builds the request, may adjust it,
 * and the result is sent into the view.
 */
package com.brataro.utils.image.picasso

import android.widget.ImageView
import com.brataro.utils.image.BaseImageResolver
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

abstract class BasePicassoImageResolver : BaseImageResolver() {

    override fun resolveInto(imageView: ImageView) {
        val picasso = Picasso.get()
        val request = picasso.load()
        request.modifyRequest().into(imageView)
    }

    /**
     * By default the request is returned unchanged.
     */
    open fun RequestCreator.modifyRequest(): RequestCreator = this

    abstract fun Picasso.load(): RequestCreator

}
