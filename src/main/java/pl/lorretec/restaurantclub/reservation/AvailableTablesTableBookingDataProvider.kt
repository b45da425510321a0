/*
 * Precomputes day and slot status maps at construction, each with an extra ANY entry, and returns
 * those same maps for every party size. It also turns a picked day or slot, possibly ANY, into the
 * range or list a booking request uses.
 */
package pl.lorretec.restaurantclub.reservation

import java.util.SortedMap

data class AvailableTablesTableBookingDataProvider(
    private val days: List<Day>,
    private val slots: List<Slot>,
    private val personCounts: List<Int>,
    private val slotAndDayStatusProvider: SlotAndDayStatusProvider = SlotAndDayStatusProvider.JustFree,
) : AvailableTablesDataProvider, SelectionToTableBookingDataConverter {

    private val cachedDaysWithStatus = getDaysWithStatus()
    /**
     * Must stay after cachedDaysWithStatus because it reads that map's keys, so there is one slot
     * map per day, including Day.ANY.
     */
    private val cachedSlotsWithStatus = getSlotsByDayWithStatus(cachedDaysWithStatus.keys)

    private fun getDaysWithStatus() =
        prependWithAnyDay(days.toMutableList())
            .associateWith {
                slotAndDayStatusProvider.dayStatus(it)
            }.toSortedMap()

    private fun getSlotsByDayWithStatus(daysWithAnyDay: Set<Day>) =
        daysWithAnyDay.associateWith { day ->
            prependWithAnySlot(slots.toMutableList()).toMapForDay(day)
        }

    private fun List<Slot>.toMapForDay(day: Day) =
        associateWith {
            slotAndDayStatusProvider.slotStatusByDay(it, day)
        }.toSortedMap()

    override fun availableGuestCounts() = personCounts.toIntArray()

    override fun getDaysWithStatus(personCount: Int) =
        cachedDaysWithStatus

    override fun getSlotsWithStatus(personCount: Int, day: Day) =
        cachedSlotsWithStatus.getValue(day)

    override fun convertToDayRange(day: Day): ClosedRange<Day> =
        when (day) {
            // Throws NoSuchElementException if days is empty; otherwise spans from the first to
            // the last listed day.
            Day.ANY -> days.first()..days.last()
            else -> day..day
        }

    override fun convertToSlotList(slot: Slot): List<Slot> =
        when (slot) {
            Slot.ANY -> emptyList()
            else -> listOf(slot)
        }

    private fun prependWithAnyDay(days: MutableList<Day>): MutableList<Day> {
        days.add(0, Day.ANY)
        return days
    }

    private fun prependWithAnySlot(slots: MutableList<Slot>): MutableList<Slot> {
        slots.add(0, Slot.ANY)
        return slots
    }
}
