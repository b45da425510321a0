/*
 * Fetches, for a festival and restaurant pair, how many menus the restaurant offers and how many
 * menus per person its festival edition sets. get builds the query from the raw values of both
 * ids, runs it through call, and maps the returned data with toResponse. toResponse passes the
 * restaurant and its menu list through requireNotNullResponse, with a message naming the missing
 * part.
 */
package pl.lorretec.restaurantclub.reservation.festival

import io.reactivex.Single

import kotlin.Pair

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ApolloFetcher.OperationExecutor
import pl.lorretec.restaurantclub.api.GetFestivalRestaurantMenusRequirementInfoQuery
import pl.lorretec.restaurantclub.api.GetFestivalRestaurantMenusRequirementInfoQuery.Data
import pl.lorretec.restaurantclub.api.GetFestivalRestaurantMenusRequirementInfoQuery.Variables
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId

class GetFestivalRestaurantMenusRequirementInfoFetcher(executor: OperationExecutor<Data, Variables, GetFestivalRestaurantMenusRequirementInfoQuery>) :
        ApolloFetcher<Data, Variables, GetFestivalRestaurantMenusRequirementInfoQuery>(executor),
        DataSource<Pair<FestivalId, RestaurantId>, MenusRequirementInfo> {

    override fun get(request: Pair<FestivalId, RestaurantId>): Single<MenusRequirementInfo> {
        return call(createQuery(request))
                .map(::toResponse)
    }

    /**
     * The pair's first value is the festival id and its second the restaurant id, in the query's
     * argument order.
     */
    private fun createQuery(request: Pair<FestivalId, RestaurantId>) =
            GetFestivalRestaurantMenusRequirementInfoQuery(request.first.value, request.second.value)

    internal fun toResponse(data: Data): MenusRequirementInfo {
        data.run {
            val restaurant = requireNotNullResponse(festivalEditionRestaurant()) { "FestivalEditionRestaurant is null" }
            val menusList = requireNotNullResponse(restaurant.menus()) { "FestivalEditionRestaurant do not contain menus list" }
            // Only a null menu list is rejected; an empty list gives a count of 0.
            val menusCount = menusList.size

            val menusPerPerson = restaurant.festivalEdition().menusPerPerson()

            return MenusRequirementInfo(menusCount, menusPerPerson)
        }
    }
}
