/*
 * Exposes, as observable state, whether a counter button should be enabled.
 */
package pl.lorretec.restaurantclub.ui.form.counter.button

import androidx.lifecycle.LiveData

interface CounterButtonViewModel {
    val enabled: LiveData<Boolean>
}
