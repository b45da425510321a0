/*
 * Loads tags for a region passed in on each call, pairs it with a festival id fixed at
 * construction, and returns the tag data source's Single unchanged.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag

class GetTagsByRegionUseCase(
    private val festivalId: FestivalId?,
    private val tagsDataSource: DataSource<GetTagsRequest, List<Tag>>
) : UseCase<Region.Id, List<Tag>> {

    override operator fun invoke(request: Region.Id): Single<List<Tag>> =
        tagsDataSource.get(GetTagsRequest(request, festivalId))
}
