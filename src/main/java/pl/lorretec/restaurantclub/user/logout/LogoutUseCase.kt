/*
 * Turns the session manager's logout into a use case that emits Unit once logout completes, or
 * passes on its error.
 */
package pl.lorretec.restaurantclub.user.logout

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.SessionManager

class LogoutUseCase(
	private val sessionManager: SessionManager
): UseCase<Unit, Unit> {

	override fun invoke(request: Unit): Single<Unit> {
		return sessionManager.logout()
			.toSingleDefault(Unit)
	}
}
