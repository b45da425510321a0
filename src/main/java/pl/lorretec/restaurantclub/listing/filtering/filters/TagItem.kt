/*
 * Pairs a tag's label with an optional image for display.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.utils.image.Image

data class TagItem(val label: Label, val image: Image?)
