/*
 * Exposes a festival price and its caption as observable labels for the price layout.
 */
package pl.lorretec.restaurantclub.components.price

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

interface FestivalPrice {
    val price: LiveData<Label>
    val priceLabel: LiveData<Label>
}
