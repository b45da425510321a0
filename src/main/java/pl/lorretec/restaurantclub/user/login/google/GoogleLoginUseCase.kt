/*
 * Logs in with a Google token through SessionManager and exposes the result as Single<Unit>. It
 * turns one specific server validation error into EmailNotAvailableException and passes every
 * other error through unchanged.
 */
package pl.lorretec.restaurantclub.user.login.google

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.user.SessionManager
import pl.lorretec.restaurantclub.user.signup.EmailNotAvailableException

class GoogleLoginUseCase(private val sessionManager: SessionManager) : UseCase<GoogleToken, Unit> {

    override operator fun invoke(request: GoogleToken): Single<Unit> {
        // The Completable's completion is mapped to Unit. A failure is rethrown after resolveError
        // rewrites it.
        return sessionManager.loginWithGoogle(request).toSingleDefault(Unit)
            .onErrorResumeNext { Single.error(resolveError(it)) }
    }

    private fun resolveError(throwable: Throwable) =
        if (isEmailAlreadyTaken(throwable)) {
            EmailNotAvailableException()
        } else {
            throwable
        }

    /**
     * Returns true only for a RemoteResponseException whose "validation" extension maps "email" to
     * "blank". A missing extension or problems map returns false through the null-safe chain.
     */
    private fun isEmailAlreadyTaken(throwable: Throwable): Boolean {
        if (throwable is RemoteResponseException) {
            val problems = throwable.getExtension(CODE_VALIDATION)?.problems
            if (problems?.get(KEY_EMAIL) == VALUE_BLANK) {
                    return true
            }
        }
        return false
    }

    companion object {
        private const val CODE_VALIDATION = "validation"
        private const val KEY_EMAIL = "email"
        private const val VALUE_BLANK = "blank"
    }

}
