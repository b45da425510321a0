/*
 * Serves a region's popular restaurants as a DataSource. get builds a query from the request's
 * region id and runs it through the inherited call. It then maps the returned data into a
 * response, where each popular restaurant becomes a listing built from its basic and extension
 * fragments.
 */
package pl.lorretec.restaurantclub.search.suggestions

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetPopularRestaurantsQuery
import pl.lorretec.restaurantclub.api.RestaurantFragmentsMapper
import pl.lorretec.restaurantclub.datasource.DataSource

class GetPopularRestaurantsFetcher(executor: ApolloFetcher.OperationExecutor<GetPopularRestaurantsQuery.Data, GetPopularRestaurantsQuery.Variables, GetPopularRestaurantsQuery>) :
    ApolloFetcher<GetPopularRestaurantsQuery.Data, GetPopularRestaurantsQuery.Variables, GetPopularRestaurantsQuery>(executor),
    DataSource<GetPopularRestaurantsRequest, PopularRestaurantsResponse> {

    /**
     * Errors from call pass through unchanged, because map only transforms successful values.
     */
    override fun get(request: GetPopularRestaurantsRequest): Single<PopularRestaurantsResponse> =
        call(buildQuery(request))
            .map(::toResponse)

    private fun buildQuery(request: GetPopularRestaurantsRequest) =
        GetPopularRestaurantsQuery(request.regionId.value)

    private fun toResponse(data: GetPopularRestaurantsQuery.Data): PopularRestaurantsResponse =
        PopularRestaurantsResponse(
            restaurants = data.toRestaurants()
        )

    /**
     * Keeps the server's order and count, giving one listing per entry with no filtering.
     */
    private fun GetPopularRestaurantsQuery.Data.toRestaurants() =
        popularRestaurants().map { createRestaurant(it) }

    private fun createRestaurant(popularRestaurant: GetPopularRestaurantsQuery.PopularRestaurant) =
        RestaurantFragmentsMapper.combineIntoListing(
            popularRestaurant.fragments().basicRestaurant(),
            popularRestaurant.fragments().restaurantExtension()
        )

}
