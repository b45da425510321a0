/*
 * Runs the logout use case once the user confirms and reports success on the app-wide controller.
 */
package pl.lorretec.restaurantclub.user.profile

import kotlin.Unit
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.LogoutSuccessfulEvent
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class LogoutViewModel(
    private val logoutUseCase: UseCase<Unit, Unit>
) : RxViewModel(), UserProfileContract.LogoutViewModel {

    override fun onLogOutConfirmed() {
        // Success is mapped to LogoutSuccessfulEvent and posted, while errors go to handleError,
        // and manage() ties the subscription to this view model.
        logoutUseCase.invoke(Unit)
                .map { LogoutSuccessfulEvent }
                .subscribe(Controller.INSTANCE::post, ::handleError).manage()
    }
}
