/*
 * Decorates a list repository so each emitted list is cut to its first count items; count 3 turns
 * five items into three.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Observable

class ObservableRepositoryCollectionSizeLimiter<T>(
    private val count: Int,
    private val observableRepository: ObservableRepository<List<T>>
) : ObservableRepository<List<T>> {

    override fun observe(): Observable<List<T>> {
        return observableRepository.observe()
            .map { it.take(count) }
    }
}
