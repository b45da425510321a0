/*
 * Fetches only the festival info of one festival restaurant through ApolloFetcher, serving it as a
 * DataSource keyed by ReservableId.FestivalRestaurant.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetRestaurantFestivalInfoQuery
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.restaurant.ReservableId

/**
 * Retrieves festival details ([FestivalInfo]) for a restaurant identified
 * by [ReservableId.FestivalRestaurant.value].
 */
class GetRestaurantFestivalInfoFetcher(
        executor: ApolloFetcher.OperationExecutor<GetRestaurantFestivalInfoQuery.Data, GetRestaurantFestivalInfoQuery.Variables,
                GetRestaurantFestivalInfoQuery>
) : ApolloFetcher<GetRestaurantFestivalInfoQuery.Data, GetRestaurantFestivalInfoQuery.Variables,
        GetRestaurantFestivalInfoQuery>(executor), DataSource<ReservableId.FestivalRestaurant, FestivalInfo> {

    override fun get(request: ReservableId.FestivalRestaurant): Single<FestivalInfo> {
        // The restaurant's raw value is the only query variable; the festival edition info is read
        // from the result and mapped to the domain type, and a missing festivalEditionRestaurant
        // makes !! throw, which fails the Single.
        return call(GetRestaurantFestivalInfoQuery(request.value)).map { response ->
            response.festivalEditionRestaurant()!!.festivalEdition().fragments().festivalInfo()
                    .toDomainFestivalInfo()
        }
    }
}
