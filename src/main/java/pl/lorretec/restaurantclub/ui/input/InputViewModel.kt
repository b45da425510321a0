package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label

/**
 * Input controller for tracking input-bound state
 */
interface InputViewModel {
    /**
     * An empty label means no error to show.
     */
    val error: LiveData<Label>
    fun onFocusChanged(isFocused: Boolean)
    fun setText(text: CharSequence)
}
