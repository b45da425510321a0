/*
 * Contract for view models that expose a single observable label.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

interface LabelViewModel {
    val label: LiveData<Label>
}
