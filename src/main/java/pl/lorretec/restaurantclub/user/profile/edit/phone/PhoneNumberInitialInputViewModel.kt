/*
 * Exposes the current user's phone number as LiveData for prefilling the edit field. Only the use
 * case's first emission is taken, so later user updates do not overwrite what is typed, and an
 * empty Optional becomes "".
 */
package pl.lorretec.restaurantclub.user.profile.edit.phone

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional

class PhoneNumberInitialInputViewModel(getUserUseCase: ObservableUseCase<Unit, Optional<User>>) : RxViewModel() {

    val value: LiveData<String> = getUserUseCase(Unit)
        .take(1)
        .map { user ->
            user.value?.phoneNumber ?: ""
        }.toLiveData()
}
