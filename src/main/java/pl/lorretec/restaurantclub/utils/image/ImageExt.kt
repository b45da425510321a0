/*
 * Factory helpers: a non-null URL yields a UrlImageResolver, a null URL yields the empty resolver,
 * and a URI string yields a UriImage.
 */
package pl.lorretec.restaurantclub.utils.image

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.image.picasso.UrlImageResolver

fun ImageResolver.Companion.ofUrl(url: String?): ImageResolver = when {
    url != null -> UrlImageResolver(url)
    else -> empty()
}

fun Image.Companion.ofUri(uri: String): Image = UriImage(uri)
