/*
 * Waits through the injected use case until the user is verified, then posts MailConfirmedEvent to
 * the controller; errors go to the inherited handleError.
 */
package pl.lorretec.restaurantclub.user.mail

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class MailConfirmationViewModel(
	private val waitUntilUserConfirmedUseCase: UseCase<Unit, WaitUntilUserVerifiedUseCase.Response>,
	private val controller: Controller = Controller.INSTANCE
): RxViewModel() {

	fun startCheckingMail() {
		waitUntilUserConfirmedUseCase(Unit)
			.ignoreElement()
			.subscribe(::handleResult, ::handleError)
			.manage()
	}

	private fun handleResult() {
		controller.post(MailConfirmedEvent)
	}

	companion object {
		const val FIRST_REFRESH_INTERVAL = 5_000L
	}
}
