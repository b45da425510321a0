/*
 * Fetches a festival's listing over GraphQL and turns the reply into a ListingFestivalResponse.
 * get runs the query for the festival id and maps the Data through toListingFestivalResponse. That
 * method converts the festival info and builds an AvailableTablesTableBookingDataProvider from the
 * festival's days, slot minutes and allowed party sizes. The slot mapper and the clock are
 * constructor parameters with defaults, so tests can inject fixed ones.
 */
package pl.lorretec.restaurantclub.listing.festival

import androidx.annotation.VisibleForTesting
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetListingFestivalDataQuery
import pl.lorretec.restaurantclub.api.GetListingFestivalDataQuery.Data
import pl.lorretec.restaurantclub.api.GetListingFestivalDataQuery.Variables
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.fragment.FestivalInfo
import pl.lorretec.restaurantclub.api.toDomainFestivalInfo
import pl.lorretec.restaurantclub.api.toSlot
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.AvailableTablesTableBookingDataProvider
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.FestivalSlotAndDayStatusProvider
import pl.lorretec.restaurantclub.reservation.LocalDateDaysIterable
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.utils.date.DateTimeProvider

class GetListingFestivalDataFetcher(
    executor: ApolloFetcher.OperationExecutor<Data, Variables, GetListingFestivalDataQuery>,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl,
    private val currentDateTimeProvider: DateTimeProvider = DateTimeProvider.Now
) : ApolloFetcher<Data, Variables, GetListingFestivalDataQuery>(executor), DataSource<FestivalId, ListingFestivalResponse> {

    override fun get(request: FestivalId): Single<ListingFestivalResponse> =
        call(GetListingFestivalDataQuery(request.value)).map(::toListingFestivalResponse)

    @VisibleForTesting
    internal fun toListingFestivalResponse(data: Data): ListingFestivalResponse {
        val festivalInfo = data.festivalEdition().fragments().festivalInfo().toDomainFestivalInfo()
        val providerAndMapper = toProviderAndMapper(data)

        return ListingFestivalResponse(festivalInfo, providerAndMapper, providerAndMapper)
    }

    private fun toProviderAndMapper(data: Data): AvailableTablesTableBookingDataProvider {
        // A null slots list makes this throw a NullPointerException, which fails the Single
        // returned by get.
        val dates = data.festivalEdition().slots()!!
        val days = toDays(data.festivalEdition().fragments().festivalInfo())
        // Minutes from every date are joined in order, each minute kept once. Each minute is mapped
        // to a slot through the injected mapper.
        val slots = toSlots(dates.flatMap { it.possibleSlots() }.distinct())
        val personCounts = toPeopleCount(data.festivalEdition().minPeopleCount(), data.festivalEdition().maxPeopleCount())
        // Receives the time provider itself rather than one captured instant, so the current time
        // is taken from the injected provider.
        val slotAndDayStatusProvider = FestivalSlotAndDayStatusProvider(currentDateTimeProvider)

        return AvailableTablesTableBookingDataProvider(
            days, slots, personCounts, slotAndDayStatusProvider
        )
    }

    /**
     * Both bounds keep only their date part, so the festival's start and end times of day do not
     * change which days are listed.
     */
    private fun toDays(festivalInfo: FestivalInfo): List<Day> {
        val startsAt = festivalInfo.startsAt().toLocalDate()
        val endsAt = festivalInfo.endsAt().toLocalDate()

        return LocalDateDaysIterable(startsAt, endsAt).map(::Day).toList()
    }

    private fun toSlots(minutes: List<Int>): List<Slot> = minutes.map { minute ->
        slotMinutesMapper.toSlot(minute)
    }

    /**
     * The range is inclusive: min 2 and max 6 give [2, 3, 4, 5, 6], and a min above the max gives
     * an empty list.
     */
    private fun toPeopleCount(minCount: Int, maxCount: Int) = (minCount..maxCount).toList()
}
