/*
 * Formats a filter's day range as short localized dates. The range shows as one date when start
 * equals end, and as "start - end" otherwise. When exactly one slot is selected, the range and
 * that slot's hour go into a resource string; otherwise the range stands alone as text.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables.date

import com.brataro.utils.label.Label

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

import kotlin.ranges.ClosedRange

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.reservation.Day

class TableBookingFilterDateFormatterImpl : TableBookingFilterDateFormatter {

    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

    override fun format(filter: TableBookingFilter): Label =
        when {
            isParticularSlotSelected(filter) ->
                Label.ofRes(
                    R.string.reservation_date_time_label,
                    filter.daysRange.format(),
                    filter.slots.first().hour
                )
            else -> Label.ofText(filter.daysRange.format())
        }

    /**
     * Zero slots and several slots both fall back to the date-only label, so slots.first() is only
     * ever called on a one-element list.
     */
    private fun isParticularSlotSelected(filter: TableBookingFilter) =
        filter.slots.size == 1

    private fun ClosedRange<Day>.format() =
        when {
            isOneDayRange(this) -> start.format()
            else -> "${start.format()} - ${endInclusive.format()}"
        }

    private fun isOneDayRange(daysRange: ClosedRange<Day>) =
        daysRange.start == daysRange.endInclusive

    private fun Day.format() = dateFormatter.format(date)
}
