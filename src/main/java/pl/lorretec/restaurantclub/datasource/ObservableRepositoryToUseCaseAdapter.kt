/*
 * Exposes an ObservableRepository as a use case taking Unit: each invoke ignores its request and
 * returns the repository's observe stream.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Observable
import pl.lorretec.restaurantclub.ObservableUseCase

class ObservableRepositoryToUseCaseAdapter<Resp>(private val repository: ObservableRepository<Resp>) : ObservableUseCase<Unit, Resp> {

    override fun invoke(request: Unit): Observable<Resp> {
        return repository.observe()
    }

}
