/*
 * Reads the user's current phone number once for the form, then sends a new number to the
 * update-and-send-SMS use case. On success it stores the returned user and signals the screen to
 * move on; errors go to the base class's handler.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class PhoneNumberFormViewModel(
    userUseCase: ObservableUseCase<Unit, Optional<User>>,
    private val sendSmsCodeUseCase: UseCase<UpdatePhoneNumberAndSendSmsCodeRequest, UpdatePhoneNumberAndSendSmsCodeResponse>,
) : RxViewModel() {

    /**
     * take(1) with cache means the user source is subscribed once and later subscribers get the
     * same replayed value.
     */
    private val user = userUseCase(Unit)
        .take(1)
        .cache()
    /**
     * blockingFirst waits on the constructing thread; an empty Optional yields an empty string.
     */
    val phoneNumber: String = user
        .map { it.value?.phoneNumber.orEmpty() }
        .blockingFirst()

    /**
     * A default Channel has no buffer, so send suspends until the screen collects; receiveAsFlow
     * gives each event to one collector only.
     */
    private val _nextStepAction = Channel<Boolean>()
    val nextStepAction: Flow<Boolean> = _nextStepAction.receiveAsFlow()

    fun sendSmsCode(phoneNumber: String) {
        val request = UpdatePhoneNumberAndSendSmsCodeRequest(phoneNumber)
        sendSmsCodeUseCase(request)
            .map { it.user }
            .subscribe(
                { sendNextStepEvent(it) },
                { handleError(it) }
            )
            .manage()
    }

    private fun sendNextStepEvent(user: User) {
        viewModelScope.launch {
            // The user is stored before the event is sent, so the next step sees the updated
            // number.
            RestaurantClubApplication.USER_MANAGER_PROVIDER().setUser(user)
            _nextStepAction.send(true)
        }
    }

}
