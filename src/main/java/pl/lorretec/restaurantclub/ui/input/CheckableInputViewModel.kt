/*
 * Exposes checked state as MutableLiveData so observers and writers share one value.
 */
package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.MutableLiveData

interface CheckableInputViewModel {
    val isChecked: MutableLiveData<Boolean>
}
