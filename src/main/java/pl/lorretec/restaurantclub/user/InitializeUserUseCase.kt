/*
 * When the session manager reports a login, refreshes the user from the server and discards the
 * result; otherwise completes immediately.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Completable
import io.reactivex.Single
import pl.lorretec.restaurantclub.CompletableUseCase

class InitializeUserUseCase(
        private val sessionManager: SessionManager,
        private val userRefresher: UserRefresher
): CompletableUseCase<Unit> {

    /**
     * fromCallable reads isLoggedIn at subscription time, not when invoke is called.
     */
    override fun invoke(request: Unit): Completable = Single.fromCallable(sessionManager::isLoggedIn)
            .flatMapCompletable { isLoggedIn ->
                when {
                    isLoggedIn -> initializeUser()

                    else -> Completable.complete()
                }
            }

    private fun initializeUser() = userRefresher.refresh()
            .ignoreElement()
            .onErrorResumeNext {
                // A server with no such user ends the stale session via logout; other errors
                // propagate.
                when (it) {
                    is UserNotFoundException -> sessionManager.logout()
                    else -> Completable.error(it)
                }
            }
}
