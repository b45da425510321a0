/*
 * Contract for reloading the user, with a default adapter that exposes refresh as a UseCase taking
 * Unit.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase

interface UserRefresher {

    fun refresh(): Single<User>

    fun toRefreshUseCase(): UseCase<Unit, User> = UseCaseAdapter(this)

    /**
     * Ignores the request and calls refresh on each invocation.
     */
    private class UseCaseAdapter(private val userRefresher: UserRefresher) :
        UseCase<Unit, User> {

        override fun invoke(request: Unit): Single<User> {
            return userRefresher.refresh()
        }
    }
}
