/*
 * Exposes a text label and step-up and step-down actions for a counter view.
 */
package pl.lorretec.restaurantclub.ui.form.counter

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label

interface CounterViewModel {

    val label: LiveData<Label>

    fun increase()

    fun decrease()
}
