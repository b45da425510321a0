/*
 * Holds a table-booking filter and reduces it to a single Reservation, turning multi-day ranges
 * and multi-slot lists into the ANY markers.
 */
package pl.lorretec.restaurantclub.listing.festival

import kotlin.ranges.ClosedRange
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.Slot

data class TableBookingFilter(
    val peopleCount: Int,
    val daysRange: ClosedRange<Day>,
    val slots: List<Slot>
) {
    fun toReservation(): Reservation {
        return Reservation(peopleCount, toSelectedDay(), toSelectedSlot())
    }

    /**
     * A range whose start and end are the same day yields that day. Any wider range yields
     * Day.ANY.
     */
    fun toSelectedDay(): Day {
        return if (daysRange.start == daysRange.endInclusive) daysRange.start else Day.ANY
    }

    /**
     * Exactly one slot yields that slot. An empty list or two or more slots yield Slot.ANY.
     */
    fun toSelectedSlot(): Slot {
        return if (slots.size == 1) {
            slots.first()
        } else {
            Slot.ANY
        }
    }

    companion object {
        const val DAILY_DEFAULT_PEOPLE_COUNT = 2
    }
}
