/*
 * Records a searched tag by adding its id string to a repository, with the write deferred into a
 * Single.
 */
package pl.lorretec.restaurantclub.search

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.RepositoryAdder
import pl.lorretec.restaurantclub.restaurant.Tag

class AddRecentSearchUseCaseImpl(
    private val repositoryAdder: RepositoryAdder<String>
) : UseCase<Tag, Unit> {
    /**
     * fromCallable runs add only when the Single is subscribed.
     */
    override operator fun invoke(request: Tag): Single<Unit> = Single.fromCallable {
        repositoryAdder.add(request.id)
    }
}
