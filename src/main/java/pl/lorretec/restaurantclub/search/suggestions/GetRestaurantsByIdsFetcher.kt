/*
 * Fetches search results for a set of restaurant ids within a region. The request's region and ids
 * are unwrapped into a query and run through the inherited call. Each returned node's basic
 * fragment is then converted into a search result, and the results are collected into a set.
 */
package pl.lorretec.restaurantclub.search.suggestions

import io.reactivex.Single
import pl.lorretec.restaurantclub.GetRestaurantsByIdsRequest
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetSearchRestaurantsByIdsQuery
import pl.lorretec.restaurantclub.api.asSearchResult
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.SearchResult

class GetRestaurantsByIdsFetcher(executor: ApolloFetcher.OperationExecutor<GetSearchRestaurantsByIdsQuery.Data, GetSearchRestaurantsByIdsQuery.Variables, GetSearchRestaurantsByIdsQuery>) :
    ApolloFetcher<GetSearchRestaurantsByIdsQuery.Data, GetSearchRestaurantsByIdsQuery.Variables, GetSearchRestaurantsByIdsQuery>(executor),
    DataSource<GetRestaurantsByIdsRequest, Set<SearchResult.Restaurant>> {

    override fun get(request: GetRestaurantsByIdsRequest): Single<Set<SearchResult.Restaurant>> =
        call(buildQuery(request))
            .map(::toDomain)

    private fun buildQuery(request: GetRestaurantsByIdsRequest): GetSearchRestaurantsByIdsQuery =
        GetSearchRestaurantsByIdsQuery(
            request.regionId.value,
            request.restaurantIds.map(RestaurantId::value)
        )

    private fun toDomain(data: GetSearchRestaurantsByIdsQuery.Data): Set<SearchResult.Restaurant> {
        // A missing nodes list is treated as empty, so the result is an empty set rather than an
        // error.
        val nodes = data.restaurants().nodes().orEmpty()
        // Converting to a set merges results that compare equal and drops the server's order,
        // which callers must restore themselves.
        return nodes
            .map { node ->
                val restaurant = node.fragments().basicRestaurant()
                restaurant.asSearchResult()
            }
            .toSet()
    }

}
