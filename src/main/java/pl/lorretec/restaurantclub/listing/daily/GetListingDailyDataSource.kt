/*
 * Builds the daily listing's booking data in memory from the request's start time. Lists of days,
 * time slots and party sizes feed one AvailableTablesTableBookingDataProvider, and the response
 * carries that object as both its data provider and its converter.
 */
package pl.lorretec.restaurantclub.listing.daily

import io.reactivex.Single
import org.threeten.bp.LocalDate
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.toSlot
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.AvailableTablesTableBookingDataProvider
import pl.lorretec.restaurantclub.reservation.DailySlotAndDayStatusProvider
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.LocalDateDaysIterable
import pl.lorretec.restaurantclub.reservation.Slot

class GetListingDailyDataSource(
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : DataSource<ListingDailyRequest, ListingDailyResponse> {

    override fun get(request: ListingDailyRequest): Single<ListingDailyResponse> {
        // Single.just takes a finished value, so the lists are built when get is called, not when
        // the result is subscribed.
        return Single.just(toResponse(request))
    }

    private fun toResponse(request: ListingDailyRequest): ListingDailyResponse {
        val initialDate = request.d2dReservableFrom.toLocalDate()
        val days = days(initialDate)
        val slots = slots()
        val people = peopleCount()
        // Availability is judged against the full start date-time, while the day list starts from
        // its date only.
        val availabilityProvider = DailySlotAndDayStatusProvider(request.d2dReservableFrom)
        val tableBookingProvider =
            AvailableTablesTableBookingDataProvider(days, slots, people, availabilityProvider)
        return ListingDailyResponse(tableBookingProvider, tableBookingProvider)
    }

    private fun days(startDate: LocalDate): List<Day> {
        return LocalDateDaysIterable(
            startDate,
            startDate.plusDays(DAYS_COUNT.toLong() - 1)
        ).map { Day(it) }
    }

    private fun slots(): List<Slot> {
        // Minute counts from 600 to 1380 in steps of 15, with both ends included, give 53 slots,
        // from 10:00 through 23:00.
        return IntProgression.fromClosedRange(
            MIN_SLOT_HOURS,
            MAX_SLOT_HOURS,
            MINUTES_PER_SLOT
        ).map { slotMinutesMapper.toSlot(it) }
    }

    private fun peopleCount(): List<Int> {
        return (MIN_PEOPLE..MAX_PEOPLE).toList()
    }

    companion object {
        private const val DAYS_COUNT = 60
        private const val MAX_PEOPLE = 8
        private const val MIN_PEOPLE = 1
        private const val MINUTES_PER_SLOT = 15
        private const val MAX_SLOT_HOURS = 23 * 60
        private const val MIN_SLOT_HOURS = 10 * 60
    }

}
