/*
 * Gives every subclass withBackground by wrapping itself in a background decorator.
 */
package com.brataro.utils.image

abstract class BaseImageResolver : ImageResolver {

    override fun withBackground(backgroundRes: Int): ImageResolver =
        BackgroundImageResolverDecorator(backgroundRes, this)

}
