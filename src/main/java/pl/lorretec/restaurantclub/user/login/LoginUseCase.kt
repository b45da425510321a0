/*
 * Logs in with email and password through the session manager and reports the outcome as a single
 * Unit value.
 */
package pl.lorretec.restaurantclub.user.login

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.SessionManager

class LoginUseCase(
        private val sessionManager: SessionManager
) : UseCase<LoginRequest, Unit> {

    override fun invoke(request: LoginRequest) : Single<Unit> {
        // A completed login becomes Unit, and a failed login reaches the caller as an error.
        return sessionManager.login(request.email, request.password)
                .toSingleDefault(Unit)
    }
}
