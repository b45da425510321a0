/*
 * Fetches the festival editions for one restaurant id and keeps only those that are currently on
 * sale. get runs the GraphQL query through the inherited call, and toResponse turns each
 * reservable that carries an ongoing edition fragment into a RestaurantOngoingFestival. It then
 * keeps only SALE editions, ordered by start time. The private extension helpers pull festival
 * info, photos, reservable id and restaurant info out of the query fragments.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetOngoingFestivalEditionsForRestaurantQuery
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalPhotos
import pl.lorretec.restaurantclub.api.toDomainFestivalRestaurantInfo
import pl.lorretec.restaurantclub.api.fragment.OngoingFestivalEdition
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.festival.FestivalState

internal class GetOngoingFestivalEditionsForRestaurantFetcher(
    executor: ApolloFetcher.OperationExecutor<GetOngoingFestivalEditionsForRestaurantQuery.Data, GetOngoingFestivalEditionsForRestaurantQuery.Variables, GetOngoingFestivalEditionsForRestaurantQuery>
) :
    ApolloFetcher<GetOngoingFestivalEditionsForRestaurantQuery.Data, GetOngoingFestivalEditionsForRestaurantQuery.Variables, GetOngoingFestivalEditionsForRestaurantQuery>(
        executor
    ), DataSource<RestaurantId, List<RestaurantOngoingFestival>> {

    /**
     * Only the raw id value goes into the query; mapping to domain objects happens on the Single's
     * success value.
     */
    override fun get(request: RestaurantId): Single<List<RestaurantOngoingFestival>> =
        call(
            GetOngoingFestivalEditionsForRestaurantQuery(request.value)
        ).map(::toResponse)

    /**
     * Filtering runs after mapping, so a reservable with a missing id or restaurant info still
     * goes through the null checks even when its edition is not on sale.
     */
    internal fun toResponse(data: GetOngoingFestivalEditionsForRestaurantQuery.Data): List<RestaurantOngoingFestival> {
        // sortedBy is stable and ascending, so the earliest startsAt comes first and equal start
        // times keep their query order.
        return data.toRestaurantOngoingFestivals()
            .filter { it.festivalInfo.state == FestivalState.SALE }
            .sortedBy { it.festivalInfo.startsAt }
    }

    private fun GetOngoingFestivalEditionsForRestaurantQuery.Data.toRestaurantOngoingFestivals():
            List<RestaurantOngoingFestival> {

        // A missing restaurant yields an empty list, and mapNotNull drops reservables without an
        // ongoingFestivalEdition fragment rather than reporting them.
        return this.restaurant()?.reservables().orEmpty().mapNotNull {
            val ongoingFestivalEdition = it.fragments().ongoingFestivalEdition()
            if (ongoingFestivalEdition != null)
                RestaurantOngoingFestival(
                    festivalInfo = ongoingFestivalEdition.domainFestivalInfo(),
                    festivalPhotos = ongoingFestivalEdition.domainFestivalPhotos(),
                    reservableId = it.domainReservableId(),
                    festivalRestaurantInfo = it.domainFestivalRestaurantInfo()
                )
            else
                null
        }
    }

    /**
     * Only the festival-restaurant reservable fragment supplies the id, which is wrapped as
     * ReservableId.FestivalRestaurant before the null check.
     */
    private fun GetOngoingFestivalEditionsForRestaurantQuery.Reservable.domainReservableId() =
        requireNotNullResponse(fragments().elementaryFestivalRestaurantReservable()?.id()?.let { ReservableId.FestivalRestaurant(it) }) {
            "Ongoing festival reservableId was null"
        }

    private fun GetOngoingFestivalEditionsForRestaurantQuery.Reservable.domainFestivalRestaurantInfo() =
        requireNotNullResponse(fragments().festivalRestaurantInfo()?.toDomainFestivalRestaurantInfo()) {
            "Ongoing festival restaurant was null"
        }

    private fun OngoingFestivalEdition.domainFestivalInfo() =
        this.festivalEdition().fragments().festivalInfo().toDomainFestivalInfo()

    private fun OngoingFestivalEdition.domainFestivalPhotos() =
        this.festivalEdition().fragments().festivalPhotos().toDomainFestivalPhotos()
}
