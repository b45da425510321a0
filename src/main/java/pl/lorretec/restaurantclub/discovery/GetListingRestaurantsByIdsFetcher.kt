/*
 * Fetches listing restaurants for a region and a list of restaurant ids by running a GraphQL query
 * through the inherited ApolloFetcher call. get builds the query from the request, runs it, and
 * maps each returned node into a listing restaurant.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Single
import pl.lorretec.restaurantclub.GetRestaurantsByIdsRequest
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetListingRestaurantsByIdsQuery
import pl.lorretec.restaurantclub.api.RestaurantFragmentsMapper
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.ListingBuilder

class GetListingRestaurantsByIdsFetcher(executor: ApolloFetcher.OperationExecutor<GetListingRestaurantsByIdsQuery.Data, GetListingRestaurantsByIdsQuery.Variables, GetListingRestaurantsByIdsQuery>) : ApolloFetcher<GetListingRestaurantsByIdsQuery.Data, GetListingRestaurantsByIdsQuery.Variables, GetListingRestaurantsByIdsQuery>(executor), DataSource<GetRestaurantsByIdsRequest, List<ListingBuilder.Restaurant>> {

    override fun get(request: GetRestaurantsByIdsRequest): Single<List<ListingBuilder.Restaurant>> =
            call(buildQuery(request)).map { it.toResponse() }

    /**
     * Unwraps the region id and each restaurant id to their raw values, keeping the order of the
     * ids.
     */
    private fun buildQuery(request: GetRestaurantsByIdsRequest): GetListingRestaurantsByIdsQuery =
            GetListingRestaurantsByIdsQuery(request.regionId.value, request.restaurantIds.map { it.value })

    /**
     * Null nodes give an empty list rather than an error.
     */
    private fun GetListingRestaurantsByIdsQuery.Data.toResponse() =
            restaurants()
                    .nodes()
                    ?.map { toListingRestaurant(it) }
                    .orEmpty()

    /**
     * Merges the node's basic and extension fragments into one listing entry.
     */
    private fun toListingRestaurant(restaurant: GetListingRestaurantsByIdsQuery.Node) =
            RestaurantFragmentsMapper.combineIntoListing(
                    restaurant.fragments().basicRestaurant(),
                    restaurant.fragments().restaurantExtension()
            )
}
