/*
 * Fetches a restaurant's reservables through the Apollo query, keyed by the restaurant id, and
 * reduces them to one reservable id. get sends the query through the inherited call and maps the
 * returned data. With no festival id it takes daily reservables and carries the extra flag into
 * each id. Otherwise it takes festival reservables whose edition id equals the given festival. The
 * first match becomes the response, or null when nothing matches.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetRestaurantReservablesQuery
import pl.lorretec.restaurantclub.api.fragment.ElementaryDailyReservable
import pl.lorretec.restaurantclub.api.fragment.ElementaryFestivalRestaurantReservable
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId

class GetRestaurantReservableFetcher(
        executor: ApolloFetcher.OperationExecutor<GetRestaurantReservablesQuery.Data, GetRestaurantReservablesQuery.Variables, GetRestaurantReservablesQuery>
) : ApolloFetcher<GetRestaurantReservablesQuery.Data, GetRestaurantReservablesQuery.Variables, GetRestaurantReservablesQuery>(executor),
        DataSource<GetRestaurantReservablesRequest, GetRestaurantReservableResponse> {

    override fun get(request: GetRestaurantReservablesRequest): Single<GetRestaurantReservableResponse> =
            call(GetRestaurantReservablesQuery(request.restaurantId.value))
                    .map { it.toRestaurantReservable(request.festivalId, request.withReservableExtra) }

    private fun GetRestaurantReservablesQuery.Data.toRestaurantReservable(festivalId: FestivalId?, withReservableExtra: Boolean) =
            GetRestaurantReservableResponse(restaurant()!!
                    .reservables()
                    .asSequence()
                    .run {
                        when (festivalId) {
                            null -> pickDaily(withReservableExtra)
                            else -> pickFestival(festivalId)
                        }
                    }
                    .firstOrNull())

    private fun Sequence<GetRestaurantReservablesQuery.Reservable>.pickDaily(withReservableExtra: Boolean) =
            mapNotNull { it.fragments().elementaryDailyReservable() }
                    .map { it.toDailyId(withReservableExtra) }.toList()

    private fun Sequence<GetRestaurantReservablesQuery.Reservable>.pickFestival(festivalId: FestivalId) =
            mapNotNull { it.fragments().elementaryFestivalRestaurantReservable() }
                    .filter { it.festivalEdition().id() == festivalId.value }
                    .map { it.toFestivalEditionId() }.toList()

    private fun ElementaryDailyReservable.toDailyId(withReservableExtra: Boolean) =
            ReservableId.Daily(id(), withReservableExtra)

    internal fun ElementaryFestivalRestaurantReservable.toFestivalEditionId() =
            ReservableId.FestivalRestaurant(id())
}
