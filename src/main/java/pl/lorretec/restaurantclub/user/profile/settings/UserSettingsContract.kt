/*
 * Defines the settings screen's contract. The view model exposes three LiveData rows, and each row
 * posts its own singleton Controller event when it is clicked. The activity's handlers react to
 * these event objects.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.item.ItemTwoLine

interface UserSettingsContract {

    interface ViewModel {
        val nameViewModel: LiveData<SettingsItemViewModel>
        val phoneNumberViewModel: LiveData<SettingsItemViewModel>
        val passwordViewModel: LiveData<SettingsItemViewModel>
    }

    interface EditPasswordViewModel {
        fun onResetPasswordConfirmed()
    }

    object EditNameClickEvent : Controller.Event
    object ResetPasswordEmailSentEvent : Controller.Event
    object EditPhoneNumberClickEvent : Controller.Event
    object EditPasswordClickEvent: Controller.Event

    /**
     * The event is private, so a row exposes it only by posting it on click; as a data class, two
     * rows are equal only if their title, subtitle and event all match.
     */
    data class SettingsItemViewModel(override val title: Label, override val subtitle: Label, private val event: Controller.Event) : ItemTwoLine {
        override fun onClick() {
            Controller.INSTANCE.post(event)
        }
    }
}
