/*
 * Loads a festival's profile by FestivalId. get passes the id's value to
 * GetFestivalProfileDataQuery, runs it through the inherited call and maps the response's
 * festivalEdition into a FestivalProfileResponse. The edition is read directly, so this path has
 * no NoFestivalEditionException branch like the slug fetcher's.
 */
package pl.lorretec.restaurantclub.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetFestivalProfileDataQuery
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalPhotos
import pl.lorretec.restaurantclub.api.toSponsors
import pl.lorretec.restaurantclub.datasource.DataSource

/**
 * Uses the same ApolloFetcher wiring as the slug fetcher, but as a DataSource keyed by FestivalId.
 */
internal class GetFestivalProfileDataFetcher(
    executor: ApolloFetcher.OperationExecutor<GetFestivalProfileDataQuery.Data, GetFestivalProfileDataQuery.Variables, GetFestivalProfileDataQuery>
) : ApolloFetcher<GetFestivalProfileDataQuery.Data, GetFestivalProfileDataQuery.Variables, GetFestivalProfileDataQuery>(executor),
    DataSource<FestivalId, FestivalProfileResponse> {

    /**
     * Every field comes from response.festivalEdition(). Info, sponsors and photos come from its
     * fragments, the presale and reservation dates from the edition, and attendee count,
     * description and share URL from its festival.
     */
    override fun get(request: FestivalId): Single<FestivalProfileResponse> =
        call(GetFestivalProfileDataQuery(request.value))
            .map { response ->
                FestivalProfileResponse(
                    festivalInfo = response.festivalEdition().fragments().festivalInfo().toDomainFestivalInfo(),
                    festivalDetails = FestivalDetails(
                        participantsCount = response.festivalEdition().festival().attendeesCount(),
                        sponsors = response.festivalEdition().fragments().festivalSponsors().toSponsors(),
                        description = response.festivalEdition().festival().toDescription(),
                        shareUrl = response.festivalEdition().festival().url(),
                        preSaleStartsAt = response.festivalEdition().presaleStartsAt(),
                        reservationStartsAt = response.festivalEdition().reservationStartsAt()
                    ),
                    festivalPhotos = response.festivalEdition().fragments().festivalPhotos().toDomainFestivalPhotos()
                )
            }

    /**
     * Yields one description entry holding the festival's about text, in the same format as the
     * slug fetcher.
     */
    private fun GetFestivalProfileDataQuery.Festival.toDescription(): List<FestivalDescriptionEntry> =
        listOf(FestivalDescriptionEntry(title = "", content = about()))
}
