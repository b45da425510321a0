/*
 * Holds the data the additional-info section binds to: whether it is shown, a title, a description
 * and an image.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.utils.image.Image

interface AdditionalInfoViewModel {
    val sectionVisibility: LiveData<Boolean>
    val title: LiveData<Label>
    val description: LiveData<Label>
    val image: LiveData<Image>
}
