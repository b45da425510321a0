/*
 * Immutable value that pairs an image with a title label and a subtitle label.
 */
package pl.lorretec.restaurantclub.common

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

data class ImageTitleSubtitleViewModel(
    val image: ImageResolver,
    val title: Label,
    val subtitle: Label,
)
