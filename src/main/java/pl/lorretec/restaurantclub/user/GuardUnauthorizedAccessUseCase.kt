/*
 * Runs a wrapped use case only for a verified, logged-in user: the current user is read once,
 * mapped to an AccountStatus, and anything but ACTIVE fails with WrongAccountStatusException.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.utils.optional.Optional

class GuardUnauthorizedAccessUseCase<Request, Response>(
        private val userRepository: ObservableRepository<Optional<User>>,
        private val guardedUseCase: UseCase<Request, Response>
): UseCase<Request, Response> {

    /**
     * first emits the latest user, or an empty Optional, meaning guest, if the stream completes
     * without a value.
     */
    override fun invoke(request: Request): Single<Response> = userRepository
        .observe()
        .first(Optional.empty())
        .map(this::toAccountStatus)
        .flatMap { switchByAccountStatus(request, it) }

    private fun switchByAccountStatus(request: Request, status: AccountStatus): Single<Response> = when (status) {
        AccountStatus.ACTIVE -> guardedUseCase(request)

        AccountStatus.UNVERIFIED,
        AccountStatus.GUEST -> Single.error(WrongAccountStatusException(status))
    }

    fun toAccountStatus(user: Optional<User>): AccountStatus = when {
        ! user.hasValue() -> AccountStatus.GUEST
        // Reached only when a value exists, so the !! cannot throw here.
        ! user.value!!.verified -> AccountStatus.UNVERIFIED
        else -> AccountStatus.ACTIVE
    }
}
