/*
 * Loads a festival's profile by its slug. get sends GetFestivalProfileDataBySlugQuery with the
 * slug through the inherited call and maps the returned data into a FestivalProfileResponse. Info,
 * sponsors and photos come from the current edition's fragments. The remaining details come from
 * the edition and its festival, so the result has the same shape as in the id-based fetcher.
 */
package pl.lorretec.restaurantclub.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetFestivalProfileDataBySlugQuery
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalPhotos
import pl.lorretec.restaurantclub.api.toSponsors
import pl.lorretec.restaurantclub.datasource.DataSource

/**
 * A DataSource keyed by a slug string. The executor is handed to ApolloFetcher, which runs the
 * query when call is used.
 */
internal class GetFestivalProfileDataBySlugFetcher(
    executor: ApolloFetcher.OperationExecutor<GetFestivalProfileDataBySlugQuery.Data, GetFestivalProfileDataBySlugQuery.Variables, GetFestivalProfileDataBySlugQuery>
) : ApolloFetcher<GetFestivalProfileDataBySlugQuery.Data, GetFestivalProfileDataBySlugQuery.Variables, GetFestivalProfileDataBySlugQuery>(executor),
    DataSource<String, FestivalProfileResponse> {

    /**
     * A missing current edition reaches the caller as an error of the returned Single, because the
     * exception is thrown inside map.
     */
    override fun get(request: String): Single<FestivalProfileResponse> =
        call(GetFestivalProfileDataBySlugQuery(request))
            .map { it.toFestivalProfileResponse() }

    /**
     * Fails with NoFestivalEditionException when the response has no current edition. Otherwise
     * dates come from the edition itself, and attendee count, description and info URL come from
     * its festival.
     */
    private fun GetFestivalProfileDataBySlugQuery.Data.toFestivalProfileResponse() =
        currentFestivalEdition()?.run {
            FestivalProfileResponse(
                festivalInfo = fragments().festivalInfo().toDomainFestivalInfo(),
                festivalDetails = FestivalDetails(
                    participantsCount = festival().attendeesCount(),
                    sponsors = fragments().festivalSponsors().toSponsors(),
                    description = festival().toDescription(),
                    shareUrl = festival().url(),
                    preSaleStartsAt = presaleStartsAt(),
                    reservationStartsAt = reservationStartsAt()
                ),
                festivalPhotos = currentFestivalEdition()!!.fragments().festivalPhotos().toDomainFestivalPhotos()
            )
        } ?: throw NoFestivalEditionException("No current festival edition")

    /**
     * Wraps the festival's about text in a single-entry list. The entry's title is fixed here
     * rather than read from the response.
     */
    private fun GetFestivalProfileDataBySlugQuery.Festival.toDescription(): List<FestivalDescriptionEntry> =
        listOf(FestivalDescriptionEntry(title = "", content = about()))

}
