/*
 * Fetches an image from a URL string via Picasso.
 */
package com.brataro.utils.image.picasso

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

data class UrlImageResolver(private val url: String) : BasePicassoImageResolver() {

    /**
     * load(url) calls Picasso's own load(String), not this no-argument extension.
     */
    override fun Picasso.load(): RequestCreator = load(url)

}
