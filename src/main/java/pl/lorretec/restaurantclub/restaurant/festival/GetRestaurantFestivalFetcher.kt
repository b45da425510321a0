/*
 * Fetches a restaurant's festival details through ApolloFetcher and turns them into a
 * RestaurantFestivalResponse for DataSource users: get runs the query with the request's two ids,
 * and toResponse maps the returned festival edition restaurant into domain festival restaurant
 * info and festival info.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetRestaurantFestivalQuery
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalRestaurantInfo
import pl.lorretec.restaurantclub.datasource.DataSource

/**
 * Retrieves restaurant festival details for a restaurant identified by
 * [RestaurantFestivalRequest.restaurantId] and [RestaurantFestivalRequest.festivalId].
 */
class GetRestaurantFestivalFetcher(
        executor: ApolloFetcher.OperationExecutor<GetRestaurantFestivalQuery.Data, GetRestaurantFestivalQuery.Variables,
                GetRestaurantFestivalQuery>
) : ApolloFetcher<GetRestaurantFestivalQuery.Data, GetRestaurantFestivalQuery.Variables,
        GetRestaurantFestivalQuery>(executor),
        DataSource<RestaurantFestivalRequest, RestaurantFestivalResponse> {

    override fun get(request: RestaurantFestivalRequest): Single<RestaurantFestivalResponse> {
        return call(GetRestaurantFestivalQuery(request.restaurantId.value, request.festivalId.value))
                .map { response -> toResponse(response) }
    }

    private fun toResponse(data: GetRestaurantFestivalQuery.Data): RestaurantFestivalResponse {
        // If the data has no festivalEditionRestaurant, !! throws; since this runs inside map, the
        // returned Single fails with that exception.
        val festivalEditionRestaurant = data.festivalEditionRestaurant()!!
        val festivalRestaurantInfo = festivalEditionRestaurant.fragments().festivalRestaurantInfo()
                .toDomainFestivalRestaurantInfo()
        // Festival info comes from the edition nested in the same restaurant result, so one query
        // fills both parts of the response.
        val festivalInfo = festivalEditionRestaurant.festivalEdition().fragments().festivalInfo()
                .toDomainFestivalInfo()
        return RestaurantFestivalResponse(festivalRestaurantInfo, festivalInfo)
    }
}
