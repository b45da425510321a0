package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

/**
 * The region must be set before fetch. The tags come back as one Filter per tag type, in order of
 * first appearance.
 */
class LargeFiltersLoader(
    getTagsByRegion: UseCase<Region.Id, List<Tag>>
) : RxFetchingViewModel<Region.Id, List<Tag>>(getTagsByRegion), LargeFiltersContract.FiltersLoader {

    lateinit var regionId: Region.Id

    override val request: Region.Id
        get() = regionId

    override val filters: Single<List<Filter>> = subject.map { tags ->
        tags.groupBy { it.type }.map { (type, tagsOfType) -> Filter(type, tagsOfType) }
    }
}
