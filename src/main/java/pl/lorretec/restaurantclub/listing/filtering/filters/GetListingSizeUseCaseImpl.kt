/*
 * Counts restaurants for a listing by forwarding the request to one of two injected data sources,
 * chosen by whether a festival is set, and returns that source's Single unchanged.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource

class GetListingSizeUseCaseImpl(
    private val getRestaurantsCountDataSource: DataSource<GetRestaurantsCountRequest, Int>,
    private val getFestivalRestaurantsCountDataSource: DataSource<GetFestivalRestaurantsCountRequest, Int>
) : UseCase<GetListingSizeRequest, Int> {

    override fun invoke(request: GetListingSizeRequest): Single<Int> {
        return getRestaurants(request)
    }

    private fun getRestaurants(request: GetListingSizeRequest): Single<Int> {
        // A null festivalId goes to the plain count source, and any non-null id goes to the
        // festival count source; region, filters and table booking filter are passed the same way
        // to both.
        return if (request.festivalId == null) {
            val getRestaurantsRequest =
                GetRestaurantsCountRequest(
                    request.regionId,
                    request.filters,
                    request.tableBookingFilter
                )
            getRestaurantsCountDataSource.get(getRestaurantsRequest)
        } else {
            // festivalId is smart-cast to non-null here because it is a val checked just above.
            val getFestivalRestaurantsRequest =
                GetFestivalRestaurantsCountRequest(
                    request.festivalId,
                    request.regionId,
                    request.filters,
                    request.tableBookingFilter
                )
            getFestivalRestaurantsCountDataSource.get(getFestivalRestaurantsRequest)
        }
    }
}
