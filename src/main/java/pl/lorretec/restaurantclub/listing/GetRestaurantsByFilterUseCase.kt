/*
 * Fetches restaurants matching a single filter in one region from the general listing source,
 * keeping only the restaurant list and dropping the paging info.
 */
package pl.lorretec.restaurantclub.listing

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.paging.PageInfo

class GetRestaurantsByFilterUseCase(
    private val getRestaurantsDataSource: DataSource<GetRestaurantsRequest, ListingResponse>
) : UseCase<RestaurantsByFilterRequest, List<ListingBuilder.Restaurant>> {

    override fun invoke(request: RestaurantsByFilterRequest): Single<List<ListingBuilder.Restaurant>>
        = getRestaurantsDataSource.get(toListingRequest(request))
        .map { it.restaurants }

    /**
     * The single filter is wrapped in a one-element set, no table-booking filter is passed, and
     * responseSizeLimit alone builds the PageInfo.
     */
    private fun toListingRequest(request: RestaurantsByFilterRequest): GetRestaurantsRequest
        = GetRestaurantsRequest(
            request.regionId,
            setOf(request.filter),
            null,
            PageInfo(request.responseSizeLimit)
        )
}
