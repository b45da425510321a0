/*
 * Logs in with a Facebook token through the session manager and emits Unit on success. A failure
 * whose validation extension marks the email as blank becomes EmailNotAvailableException, and
 * every other error passes through unchanged.
 */
package pl.lorretec.restaurantclub.user.login.facebook

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.user.SessionManager
import pl.lorretec.restaurantclub.user.signup.EmailNotAvailableException

class FacebookLoginUseCase(
        private val sessionManager: SessionManager
) : UseCase<FacebookToken, Unit> {

    override fun invoke(request: FacebookToken): Single<Unit> {
        return sessionManager.loginWithFacebook(request)
                .toSingleDefault(Unit)
                .onErrorResumeNext { error ->
                    Single.error(resolveError(error))
                }
    }

    private fun resolveError(throwable: Throwable): Throwable {
        return if (isEmailAlreadyTaken(throwable)) {
            EmailNotAvailableException()
        } else {
            throwable
        }
    }

    /**
     * Each lookup is null-safe, so a missing extension or a missing email entry gives null, which
     * never equals "blank". For example, problems {email="blank"} give true, while
     * {email="invalid"} give false.
     */
    private fun isEmailAlreadyTaken(throwable: Throwable): Boolean {
        return when (throwable) {

            is RemoteResponseException -> {
                val validationProblems = throwable.getExtension(CODE_VALIDATION)?.problems
                val emailProblem = validationProblems?.get(KEY_EMAIL)
                emailProblem == VALUE_BLANK
            }
            else -> false
        }
    }

    companion object {

        private const val CODE_VALIDATION = "validation"
        private const val KEY_EMAIL = "email"
        private const val VALUE_BLANK = "blank"
    }
}
