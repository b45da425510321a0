/*
 * Works out the date range for an available-tables request, then delegates to the ranged data
 * source. Festival restaurants use the festival's own start-to-end dates, which are fetched
 * asynchronously. Daily reservables use a window from today through 60 days ahead. The range and
 * the original request are combined into a RangedReservationAvailableTablesRequest, so the table
 * fetch only starts once the range is known.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single

import org.threeten.bp.LocalDate

import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.restaurant.RangedReservationAvailableTablesRequest
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.utils.date.DateTimeProvider

import kotlin.ranges.ClosedRange

class GetReservationAvailableTablesDataSource(
    private val restaurantFestivalInfoDataSource: DataSource<ReservableId.FestivalRestaurant, FestivalInfo>,
    private val availableTablesDataSource: DataSource<RangedReservationAvailableTablesRequest, AvailableTablesDataProvider>,
    private val dateTimeProvider: DateTimeProvider = DateTimeProvider.Now
) : DataSource<ReservationAvailableTablesRequest, AvailableTablesDataProvider> {

    override fun get(request: ReservationAvailableTablesRequest): Single<AvailableTablesDataProvider> {
        return getDateRange(request)
            .flatMap { availableTablesDataSource.get(RangedReservationAvailableTablesRequest(request, it)) }
    }

    private fun getDateRange(request: ReservationAvailableTablesRequest): Single<ClosedRange<LocalDate>> =
        when (val reservableId = request.reservableId) {
            is ReservableId.FestivalRestaurant -> restaurantFestivalInfoDataSource.get(reservableId).map { toFestivalDateRange(it) }
            is ReservableId.Daily -> Single.just(toDailyRange())
        }

    /**
     * Worked example: with today as day 0, the range runs from day 0 to day 60 inclusive, which is
     * 61 days in all.
     */
    private fun toDailyRange(): ClosedRange<LocalDate> {
        val today = dateTimeProvider.get().toLocalDate()
        return today..today.plusDays(DATE_RANGE_IN_DAYS_FOR_DAY_TO_DAY)
    }

    /**
     * The time of day is dropped from both ends, so the festival's last calendar day is always
     * included whatever hour it ends.
     */
    internal fun toFestivalDateRange(festivalInfo: FestivalInfo): ClosedRange<LocalDate> =
        festivalInfo.startsAt.toLocalDate()..festivalInfo.endsAt.toLocalDate()

    companion object {
        private const val DATE_RANGE_IN_DAYS_FOR_DAY_TO_DAY: Long = 60
    }

}
