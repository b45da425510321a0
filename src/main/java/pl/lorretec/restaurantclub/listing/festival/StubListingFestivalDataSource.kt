/*
 * Serves a fixed festival listing with no network or storage behind it: every request, whatever
 * its FestivalId, gets the same response. That response pairs hard-coded festival info with one
 * table-booking provider. The provider is built once, when the object initialises, from the days
 * between the festival's start and end, five slots, seven person counts and a status provider.
 * That status provider's clock is pinned to a single moment.
 */
package pl.lorretec.restaurantclub.listing.festival

import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalState
import pl.lorretec.restaurantclub.reservation.AvailableTablesTableBookingDataProvider
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.DayTime
import pl.lorretec.restaurantclub.reservation.FestivalSlotAndDayStatusProvider
import pl.lorretec.restaurantclub.reservation.LocalDateDaysIterable
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.utils.date.DateTimeProvider

object StubListingFestivalDataSource : DataSource<FestivalId, ListingFestivalResponse> {
    /**
     * startsAt and endsAt feed both festivalInfo and the days list, so changing them moves the
     * shown dates and the bookable days together.
     */
    private val startsAt = org.threeten.bp.LocalDateTime.of(2019, Month.JULY, 10, 0, 0)
    private val endsAt = org.threeten.bp.LocalDateTime.of(2021, Month.JULY, 24, 0, 0)

    private val festivalInfo =
        FestivalInfo(
            FestivalId("1"),
            "Restaurant Week",
            "Fancy stuff, fancy stubbing stuff, whooo!!",
            49f,
            startsAt,
            endsAt,
            FestivalState.SALE,
            false
        )

    /**
     * toList walks the whole multi-year span once at object initialisation, not on each request.
     */
    private val days = LocalDateDaysIterable(startsAt.toLocalDate(), endsAt.toLocalDate()).map(::Day).toList()
    /**
     * Ids run 0 to 4 in list order, with morning and afternoon groups by hour.
     */
    private val slots = listOf(
        Slot(Slot.Id(0), "10:00", DayTime.MORNING),
        Slot(Slot.Id(1), "11:00", DayTime.MORNING),
        Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON),
        Slot(Slot.Id(3), "13:00", DayTime.AFTERNOON),
        Slot(Slot.Id(4), "14:00", DayTime.AFTERNOON)
    )
    /**
     * The returned moment is one month after startsAt and always the same, so the status provider
     * never sees the real device time.
     */
    private val currentDateTimeProvider = object : DateTimeProvider {
        override fun get() = LocalDateTime.of(2019, Month.AUGUST, 10, 0, 0)
    }
    private val slotAndDayStatusProvider = FestivalSlotAndDayStatusProvider(currentDateTimeProvider)
    /**
     * Seven choices, 2 through 8 people.
     */
    private val personCounts = listOf(2, 3, 4, 5, 6, 7, 8)
    /**
     * The same instance is passed for both provider arguments of the response.
     */
    private val providerAndMapper =
        AvailableTablesTableBookingDataProvider(
            days,
            slots,
            personCounts,
            slotAndDayStatusProvider
        )

    /**
     * The request is ignored, and Single.just hands back the same prebuilt objects on every
     * subscription.
     */
    override fun get(request: FestivalId): Single<ListingFestivalResponse> {
        return Single.just(
            ListingFestivalResponse(
                festivalInfo,
                providerAndMapper,
                providerAndMapper
            )
        )
    }
}
