/*
 * Loads tags for the region currently held by a repository getter, pairs it with a festival id
 * fixed at construction, and ignores its Unit request.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag

class GetTagsUseCase(
    private val festivalId: FestivalId?,
    private val regionIdGetter: RepositoryGetter<Region.Id>,
    private val tagsDataSource: DataSource<GetTagsRequest, List<Tag>>
) : UseCase<Unit, List<Tag>> {

    /**
     * The region is read on every invoke rather than at construction; a null region throws
     * IllegalArgumentException synchronously instead of producing a failed Single.
     */
    override operator fun invoke(request: Unit): Single<List<Tag>> =
        tagsDataSource.get(GetTagsRequest(requireNotNull(regionIdGetter.get()) { "Region id from repository was null." }, festivalId))
}
