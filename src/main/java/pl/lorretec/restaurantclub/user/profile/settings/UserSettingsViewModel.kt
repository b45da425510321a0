/*
 * Turns the observed user into three settings rows. At construction it subscribes to the user use
 * case and skips empty Optionals. For each user it posts fresh row models for name, phone number
 * and password. The subscription is passed to manage() from RxViewModel, and errors go to
 * handleError.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.lifecycle.MutableLiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class UserSettingsViewModel(getUserUseCase: ObservableUseCase<Unit, Optional<User>>, private val phoneNumberFormatter: PhoneNumberFormatter) : RxViewModel(), UserSettingsContract.ViewModel {

    override val nameViewModel: MutableLiveData<UserSettingsContract.SettingsItemViewModel> = MutableLiveData()
    override val phoneNumberViewModel: MutableLiveData<UserSettingsContract.SettingsItemViewModel> = MutableLiveData()
    override val passwordViewModel: MutableLiveData<UserSettingsContract.SettingsItemViewModel> = MutableLiveData()

    init {
        // The filter runs before the map, so the !! never sees an empty Optional.
        getUserUseCase.invoke(Unit).filter { it.hasValue() }.map { it.value!! }
                .subscribe(
                        { user -> postUserData(user) },
                        { th -> handleError(th) }
                ).manage()
    }

    internal fun postUserData(user: User) {
        // postValue is used because LiveData allows it from any thread, so the use case need not
        // emit on the main thread.
        nameViewModel.postValue(nameViewModel(user))
        phoneNumberViewModel.postValue(phoneNumberViewModel(user))
        passwordViewModel.postValue(passwordViewModel())
    }

    private fun nameViewModel(user: User) = UserSettingsContract.SettingsItemViewModel(
            title = Label.ofRes(R.string.user_settings_name_and_surname_label),
            subtitle = Label.ofText(user.name.full),
            event = UserSettingsContract.EditNameClickEvent
    )

    private fun phoneNumberViewModel(user: User) = UserSettingsContract.SettingsItemViewModel(
            title = Label.ofRes(R.string.user_settings_phone_number_label),
            subtitle = user.phoneNumber?.let { phoneNumberFormatter.format(it) }?.let { Label.ofText(it) } ?: Label.empty(),
            event = UserSettingsContract.EditPhoneNumberClickEvent
    )

    private fun passwordViewModel() = UserSettingsContract.SettingsItemViewModel(
            title = Label.ofRes(R.string.user_settings_password_label),
            subtitle = Label.ofText("••••••••"),
            event = UserSettingsContract.EditPasswordClickEvent
    )
}
