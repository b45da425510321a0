/*
 * Builds a TableBookingFilter with defaults, so callers override only the fields they need: two
 * people, a range of just over a year, and two slots with ids 0 and 1.
 */
package pl.lorretec.restaurantclub.listing.festival

import kotlin.ranges.ClosedRange
import org.threeten.bp.LocalDate
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.reservation.dummySlot

fun dummyTableBookingFilter(
    personCount: Int = 2,
    daysRange: ClosedRange<Day> = Day(LocalDate.of(2010, 5, 1))..Day(LocalDate.of(2011, 6, 20)),
    slots: List<Slot> = listOf(dummySlot(0, "10:00"), dummySlot(1, "11:00"))
) = TableBookingFilter(personCount, daysRange, slots)
