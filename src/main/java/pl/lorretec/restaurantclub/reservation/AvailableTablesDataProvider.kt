/*
 * Supplies reservation pickers with sorted day and slot statuses for a party size, plus the
 * selectable guest counts.
 */
package pl.lorretec.restaurantclub.reservation

import java.util.SortedMap

interface AvailableTablesDataProvider {

    fun getSlotsWithStatus(personCount: Int, day: Day): SortedMap<Slot, Status>
    fun getDaysWithStatus(personCount: Int): SortedMap<Day, Status>
    fun availableGuestCounts(): IntArray
}
