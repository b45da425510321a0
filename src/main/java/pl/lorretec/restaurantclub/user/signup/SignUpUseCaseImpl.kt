/*
 * Registers a user through SessionManager, passing the name through NameParser first. The
 * completion becomes a Single of Unit, and every error goes through resolveError, which swaps two
 * known remote validation failures for sign-up exceptions.
 */
package pl.lorretec.restaurantclub.user.signup

import io.reactivex.Single
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.user.SessionManager

class SignUpUseCaseImpl(
    private val sessionManager: SessionManager,
    private val nameParser: NameParser
) : SignUpUseCase {

    override fun invoke(request: SignUpUseCase.Request): Single<Unit> =
        sessionManager.register(
            request.email,
            nameParser.parse(request.name),
            request.password,
            request.newsletterConsent
        ).toSingleDefault(Unit).onErrorResumeNext { Single.error(resolveError(it)) }

    /**
     * The invalid check runs first; an "invalid" error without a localizedMessage fails both
     * checks and is rethrown unchanged.
     */
    private fun resolveError(throwable: Throwable) =
        when {
            throwable.isInvalidEmail -> InvalidEmailException(throwable.localizedMessage)
            throwable.isEmailAlreadyTaken -> EmailAlreadyTakenException()
            else -> throwable
        }

    private val Throwable.isEmailAlreadyTaken: Boolean
        get() = this is RemoteResponseException && hasEmailProblemWithValue(this, VALUE_TAKEN)

    private val Throwable.isInvalidEmail: Boolean
        get() = this is RemoteResponseException &&
                hasEmailProblemWithValue(this, VALUE_INVALID) &&
                this.localizedMessage != null

    /**
     * A null extension or problems map yields null, which never equals problemValue, so only an
     * exact email entry matches.
     */
    private fun hasEmailProblemWithValue(throwable: RemoteResponseException, problemValue: String): Boolean =
        (throwable.getExtension(CODE_VALIDATION)?.problems?.get(KEY_EMAIL) == problemValue)

    companion object {
        private const val CODE_VALIDATION = "validation"
        private const val VALUE_TAKEN = "taken"
        private const val VALUE_INVALID = "invalid"
        private const val KEY_EMAIL = "email"
    }
}
