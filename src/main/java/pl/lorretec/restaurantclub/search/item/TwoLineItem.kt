/*
 * Declares what a row needs to render: an image and two text labels.
 */
package pl.lorretec.restaurantclub.search.item

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

interface TwoLineItem {
    val image: ImageResolver
    val topInfo: Label
    val bottomInfo: Label
}
