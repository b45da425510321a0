/*
 * Adds an observable logo image to the festival price contract.
 */
package pl.lorretec.restaurantclub.components.price

import androidx.lifecycle.LiveData

import com.brataro.utils.image.ImageResolver

interface FestivalPriceWithLogo : FestivalPrice {
    val logo: LiveData<ImageResolver>
}
