/*
 * Turns a repository of Optional values into one of plain values by passing the upstream stream
 * through the onlyValues operator; T is bound to Any, so the result is typed non-null.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Observable
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.optional.onlyValues

class OnlyValuesObservableRepositoryDecorator<T : Any>(private val repository: ObservableRepository<Optional<T>>) : ObservableRepository<T> {

    override fun observe(): Observable<T> {
        return repository.observe()
            .onlyValues()
    }

}
