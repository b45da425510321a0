/*
 * Loads one restaurant by id through a GraphQL query and builds the domain Restaurant from the
 * query's fragments. The chefs menu id from the request is not sent to the server; it is only
 * handed to RestaurantFragmentsMapper when the fragments are combined.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.RestaurantFragmentsMapper
import pl.lorretec.restaurantclub.api.RestaurantQuery
import pl.lorretec.restaurantclub.datasource.DataSource

internal class GetRestaurantFetcher(
    executor: ApolloFetcher.OperationExecutor<RestaurantQuery.Data, RestaurantQuery.Variables, RestaurantQuery>
) : ApolloFetcher<RestaurantQuery.Data, RestaurantQuery.Variables, RestaurantQuery>(executor),
    DataSource<RestaurantRequest, Restaurant> {

    override fun get(request: RestaurantRequest) =
        call(
            RestaurantQuery(
                request.restaurantId.value,
            )
        ).map {
            toRestaurant(it, request.chefsMenuId)
        }

    private fun toRestaurant(
        data: RestaurantQuery.Data,
        chefsMenuId: String?
    ): Restaurant {
        // The !! throws NullPointerException when the query returns no restaurant, and inside map
        // this fails the Single instead of emitting a value.
        return data.restaurant()!!.run {
            RestaurantFragmentsMapper.combineIntoRestaurant(
                basic = fragments().basicRestaurant(),
                extension = fragments().restaurantProfileExtension(),
                facts = fragments().restaurantFacts(),
                hours = fragments().restaurantHours(),
                reservableExtra = fragments().restaurantReservableExtra(),
                chefsMenuId = chefsMenuId
            )
        }
    }
}
