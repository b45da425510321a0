/*
 * Loads one page of restaurants for a listing request, feeds them into the request's
 * ListingBuilder and returns only the next page info. invoke picks a data source by whether a
 * festival is set, then maps the result through toResponse, so restaurants are added as a side
 * effect when the Single emits.
 */
package pl.lorretec.restaurantclub.listing

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource

class GetListingUseCaseImpl(
    private val getRestaurantsDataSource: DataSource<GetRestaurantsRequest, ListingResponse>,
    private val getFestivalRestaurantsDataSource: DataSource<GetFestivalRestaurantsRequest, ListingResponse>
) : UseCase<GetListingRequest, GetListingResponse> {

    override fun invoke(request: GetListingRequest): Single<GetListingResponse> {
        return getRestaurants(request).map { toResponse(request.listingBuilder, it) }
    }

    /**
     * A null festivalId selects the general source; any non-null id goes to the festival source,
     * with the other fields copied unchanged.
     */
    private fun getRestaurants(request: GetListingRequest): Single<ListingResponse> = if (request.festivalId == null) {
        GetRestaurantsRequest(
            regionId = request.regionId,
            filters = request.filters,
            tableBookingFilter = request.tableBookingFilter,
            pageInfo = request.pageInfo
        ).let { getRestaurantsDataSource.get(it) }
    } else {
        GetFestivalRestaurantsRequest(
            festivalId = request.festivalId,
            regionId = request.regionId,
            filters = request.filters,
            tableBookingFilter = request.tableBookingFilter,
            pageInfo = request.pageInfo
        ).let { getFestivalRestaurantsDataSource.get(it) }
    }

    private fun toResponse(listingBuilder: ListingBuilder, listingResponse: ListingResponse): GetListingResponse {
        listingResponse.restaurants.forEach { restaurant ->
            listingBuilder.addRestaurant(restaurant)
        }

        return GetListingResponse(nextPageInfo = listingResponse.nextPageInfo)
    }
}
