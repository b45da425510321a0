/*
 * Relays every text given to setText straight to validInput subscribers without any validation, so
 * all input counts as valid; error is never given a value here.
 */
package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.subjects.PublishSubject

class RelayInputViewModel : InputViewModel, ReactiveInput<CharSequence> {

    override val validInput: PublishSubject<CharSequence> = PublishSubject.create()

    override val error: LiveData<Label> = object : LiveData<Label>() {}

    override fun setText(text: CharSequence) {
        validInput.onNext(text)
    }

    override fun onFocusChanged(isFocused: Boolean) {
        //Nothing to do here
    }
}
