/*
 * Reads the current user's email from the repository's first emission and passes it to a data
 * source that takes a string and returns a Unit Single.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.optional.Optional

class RequestPasswordResetUseCase(
    private val userRepository: ObservableRepository<Optional<User>>,
    private val dataSource: DataSource<String, Unit>
) : UseCase<Unit, Unit> {
    override fun invoke(request: Unit): Single<Unit> {
        //Pobranie adresu email użytkownika i wywołanie api
        return userRepository.observe()
                .take(1)
                .filter { it.hasValue() }
                .firstOrError()
                .map { it.value!!.email }
                .flatMap { dataSource.get(it) }
    }
}
