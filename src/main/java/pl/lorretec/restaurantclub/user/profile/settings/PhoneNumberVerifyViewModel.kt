/*
 * Submits the entered SMS code through the injected use case and, on success, announces the
 * updated user both to the Controller and to the screen through nextStepAction. The Rx
 * subscription is registered with manage, and failures go to handleError.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.user.profile.edit.phone.UserPhoneUpdatedEvent
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class PhoneNumberVerifyViewModel(
  private val verifyCodeUseCase: UseCase<VerifySmsCodeRequest, VerifySmsCodeResponse>
) : RxViewModel() {

  /**
   * A default rendezvous channel: send suspends until the screen collects, and receiveAsFlow gives
   * each value to one collector without replay.
   */
  private val _nextStepAction = Channel<Boolean>()
  val nextStepAction: Flow<Boolean> = _nextStepAction.receiveAsFlow()

  fun verifyCode(code: String) {
    val disposable: Disposable = verifyCodeUseCase(VerifySmsCodeRequest(code))
      .map { response -> response.user }
      .subscribe(
        { user ->
          sendNextStepEvent(user)
        },
        ::handleError
      )
    disposable.manage()
  }

  private fun sendNextStepEvent(user: User) {
    viewModelScope.launch {
      // Posting before send means Controller handlers, such as the fragment's confirmation dialog,
      // get the event before the screen sees the next step.
      Controller.INSTANCE.post(UserPhoneUpdatedEvent)
      _nextStepAction.send(true)
    }
  }
}
