/*
 * Serves a fixed daily listing built in memory, with no network call. Days between two fixed
 * dates, eleven hourly slots and party sizes one to eight go into one
 * AvailableTablesTableBookingDataProvider, and each get returns that provider inside a new
 * ListingDailyResponse.
 */
package pl.lorretec.restaurantclub.listing.daily

import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.AvailableTablesTableBookingDataProvider
import pl.lorretec.restaurantclub.reservation.DailySlotAndDayStatusProvider
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.DayTime
import pl.lorretec.restaurantclub.reservation.LocalDateDaysIterable
import pl.lorretec.restaurantclub.reservation.Slot

object StubListingDailyDataSource : DataSource<ListingDailyRequest, ListingDailyResponse> {
    private val startsAt = LocalDate.of(2019,Month.JULY,10)
    private val endsAt = LocalDate.of(2021,Month.JULY,24)
    /**
     * Built once, when the object is first accessed; each LocalDate from the iterable is wrapped
     * in a Day.
     */
    private val days = LocalDateDaysIterable(startsAt, endsAt).map(::Day).toList()
    private val slots = listOf(
        Slot(Slot.Id(0), "10:00", DayTime.MORNING),
        Slot(Slot.Id(1), "11:00", DayTime.MORNING),
        Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON),
        Slot(Slot.Id(3), "13:00", DayTime.AFTERNOON),
        Slot(Slot.Id(4), "14:00", DayTime.AFTERNOON),
        Slot(Slot.Id(5), "15:00", DayTime.AFTERNOON),
        Slot(Slot.Id(6), "16:00", DayTime.AFTERNOON),
        Slot(Slot.Id(7), "17:00", DayTime.AFTERNOON),
        Slot(Slot.Id(8), "18:00", DayTime.EVENING),
        Slot(Slot.Id(9), "19:00", DayTime.EVENING),
        Slot(Slot.Id(10), "20:00", DayTime.EVENING)
    )
    /**
     * LocalDateTime.now() is read only once, when the object is initialised, so this reference
     * time stays the same for the rest of the process.
     */
    private val slotAndDayStatusProvider = DailySlotAndDayStatusProvider(LocalDateTime.now())
    private val personCounts = listOf(1, 2, 3, 4, 5, 6, 7, 8)
    private val providerAndMapper = AvailableTablesTableBookingDataProvider(
        days, slots, personCounts, slotAndDayStatusProvider
    )

    /**
     * The request is ignored, and the same provider instance fills both constructor arguments of
     * every response.
     */
    override fun get(request: ListingDailyRequest): Single<ListingDailyResponse> =
        Single.just(ListingDailyResponse(providerAndMapper, providerAndMapper))
}
