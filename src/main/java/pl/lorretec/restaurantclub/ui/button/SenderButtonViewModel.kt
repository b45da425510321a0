package pl.lorretec.restaurantclub.ui.button

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData

/**
 * Enabled while the form is valid; shows progress while the sender is sending.
 */
class SenderButtonViewModel(
    validable: Validable,
    private val sender: Sender
) : ButtonViewModel {

    override val isEnabled: LiveData<Boolean> = validable.isValid.toLiveData()

    override val isProgress: LiveData<Boolean> = sender.isSending.toLiveData()

    override fun onTap() {
        sender.send()
    }
}
