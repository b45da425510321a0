/*
 * Enables the button exactly when the given Validable reports valid, by turning its isValid stream
 * into LiveData.
 */
package pl.lorretec.restaurantclub.ui.form.counter.button

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class CounterButtonViewModelImpl(validable: Validable) : CounterButtonViewModel {
    override val enabled: LiveData<Boolean> = validable.isValid.toLiveData()
}
