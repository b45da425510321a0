/*
 * Loads ongoing festival editions through the Apollo query and turns them into a listing response.
 * get builds the query with the voucher flag. toResponse maps each edition to a pair of domain
 * info and photos, both read from that edition's fragments, then sorts the pairs by start time.
 */
package pl.lorretec.restaurantclub.festivals.listing

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ApolloFetcher.OperationExecutor
import pl.lorretec.restaurantclub.api.GetOngoingFestivalEditionsQuery
import pl.lorretec.restaurantclub.api.GetOngoingFestivalEditionsQuery.Data
import pl.lorretec.restaurantclub.api.GetOngoingFestivalEditionsQuery.OngoingFestivalEdition as Ongoing
import pl.lorretec.restaurantclub.api.GetOngoingFestivalEditionsQuery.Variables
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalPhotos
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalPhotos
import pl.lorretec.restaurantclub.festivals.FestivalListingRequest

class FestivalListingFetcher(
    val executor: OperationExecutor<Data, Variables, GetOngoingFestivalEditionsQuery>
) : ApolloFetcher<Data, Variables, GetOngoingFestivalEditionsQuery>(executor), DataSource<FestivalListingRequest, FestivalListingResponse> {

    override fun get(request: FestivalListingRequest): Single<FestivalListingResponse> {
        // Input.optional wraps the flag as a query variable; the mapping runs only on the Single's
        // success value.
        return call(GetOngoingFestivalEditionsQuery(Input.optional(request.includeVoucher)))
            .map(::toResponse)
    }

    /**
     * A null editions list becomes an empty response. sortedBy is ascending and stable, so
     * editions with equal startsAt keep the server's order. For example, starts on the 12th, 3rd
     * and 7th come out as 3rd, 7th, 12th.
     */
    internal fun toResponse(data: Data): FestivalListingResponse {
        return data
            .ongoingFestivalEditions()
            .orEmpty()
            .map(::pairFestivalInfoWithFestivalPhotos)
            .sortedBy { (festivalInfo, _) -> festivalInfo.startsAt }
            .let(::FestivalListingResponse)
    }

    private fun pairFestivalInfoWithFestivalPhotos(festivalEdition: Ongoing): Pair<FestivalInfo, FestivalPhotos> {
        return domainFestivalInfo(festivalEdition) to domainFestivalPhotos(festivalEdition)
    }

    private fun domainFestivalInfo(ongoingFestivalEdition: Ongoing): FestivalInfo {
        return ongoingFestivalEdition
            .fragments()
            .festivalInfo()
            .toDomainFestivalInfo()
    }

    private fun domainFestivalPhotos(ongoingFestivalEdition: Ongoing): FestivalPhotos {
        return ongoingFestivalEdition
            .fragments()
            .festivalPhotos()
            .toDomainFestivalPhotos()
    }
}
