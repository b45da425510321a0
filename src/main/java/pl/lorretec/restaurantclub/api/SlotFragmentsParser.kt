/*
 * Groups slot fragments by date into per-day maps from reservation slot to the group sizes it
 * accepts. Each slot's minutes value is turned into an id, an "HH:mm" hour and a day part through
 * SlotMinutesMapper. Parsing fails with NoAvailableTablesException when nothing can be booked.
 */
package pl.lorretec.restaurantclub.api

import pl.lorretec.restaurantclub.api.fragment.Slot
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.NoAvailableTablesException
import pl.lorretec.restaurantclub.reservation.Slot as ReservationSlot

interface SlotFragmentsParser {

    fun parse(
        slotFragments: List<Slot>,
    ): List<Pair<Day, Map<ReservationSlot, Set<Int>>>>

    class Impl(
        private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl,
    ) : SlotFragmentsParser {

        // Days keep the order in which they first appear in the input. If two fragments give equal
        // slots for one day, toMap keeps the later one.
        override fun parse(slotFragments: List<Slot>): List<Pair<Day, Map<ReservationSlot, Set<Int>>>> =
            slotFragments
                .groupBy(::toDay, ::toSlotWithPeopleCounts)
                .toList()
                .map { (day, slots) -> day to slots.toMap() }
                .also { slots ->
                    if (slots.isEmpty() || !containsAvailableSlots(slots)) {
                        throw NoAvailableTablesException()
                    }
                }

        private fun containsAvailableSlots(
            slots: List<Pair<Day, Map<ReservationSlot, Set<Int>>>>,
        ): Boolean = slots
            .any { (_, slotsWithGroupSizes) -> slotsWithGroupSizes.any { sizes -> sizes.value.isNotEmpty() } }

        private fun toDay(slotFragment: Slot): Day = Day(slotFragment.date())

        // Repeated sizes collapse, so [2, 2, 4] becomes {2, 4}.
        private fun toSlotWithPeopleCounts(slotFragment: Slot): Pair<ReservationSlot, Set<Int>> {
            val slot = slotFragment.toDomainSlot()
            return slot to slotFragment.sizes().toSet()
        }

        // The same minutes value from slot() feeds the id, the hour text and the day part.
        private fun Slot.toDomainSlot(): ReservationSlot =
            ReservationSlot(
                id = ReservationSlot.Id(slot()),
                hour = slotMinutesMapper.toHour(slot()),
                dayTime = slotMinutesMapper.toDayTime(slot()),
                discount = discount(),
                lastPlaces = runningOut(),
                primeTimeFee = primeTimeFee(),
            )
    }
}
