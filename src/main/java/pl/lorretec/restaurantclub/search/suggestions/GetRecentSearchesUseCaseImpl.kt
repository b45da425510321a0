/*
 * Emits recent searches as tags by matching stored search ids against the full tag list from the
 * filters use case. combineLatest emits nothing until both sources have emitted once. After that
 * it recomputes whenever either source emits again.
 */
package pl.lorretec.restaurantclub.search.suggestions

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.restaurant.Tag

class GetRecentSearchesUseCaseImpl(
    private val filtersUseCase: UseCase<Unit, List<Tag>>,
    private val recentSearchesRepository: ObservableRepository<List<String>>
) : ObservableUseCase<Unit, List<Tag>> {

    override operator fun invoke(request: Unit): Observable<List<Tag>> = Observable.combineLatest(
        recentSearchesRepository.observe(),
        filtersUseCase(Unit).toObservable(),
        BiFunction<List<String>, List<Tag>, List<Tag>> { recentSearchesIds, tags ->
            recentSearchesIds.toRecentSearches(from = tags)
        }
    )

    /**
     * Output follows the order of the stored ids, and ids with no matching tag are dropped. For
     * example, ids [b, x] against tags [a, b] give [b].
     */
    private fun List<String>.toRecentSearches(from: List<Tag>) = mapNotNull { id ->
        from.find { tag -> tag.id == id }
    }

}
