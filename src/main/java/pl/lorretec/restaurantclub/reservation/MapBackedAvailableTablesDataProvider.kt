/*
 * Precomputes, for every guest count found in any slot's set, a per-day sorted map of slot
 * statuses, so the three lookups only read this cache. A slot is FREE for a count when its set
 * contains it: a slot with {2, 4} is FREE for 4 but OCCUPIED for 3.
 */
package pl.lorretec.restaurantclub.reservation

import java.util.SortedMap

data class MapBackedAvailableTablesDataProvider(
    val slotsData: List<Pair<Day, Map<Slot, Set<Int>>>>
) : AvailableTablesDataProvider {

    /**
     * Built once at construction; if slotsData lists the same day twice, associate keeps the later
     * entry.
     */
    private val cachedSlotsData: Map<Int, Map<Day, SortedMap<Slot, Status>>> =

        possibleGuestCounts(slotsData)
            .associateWith { guestCount ->
                slotsData.associate { (day, availabilityPerSlot) ->
                    day to availabilityPerSlot.mapValues(tableStatusForCountOnSlot(guestCount))
                        .toSortedMap()
                }
            }

    override fun availableGuestCounts(): IntArray = cachedSlotsData.keys.sorted().toIntArray()

    /**
     * A day is FREE when at least one of its slots is FREE for personCount; getValue throws for a
     * count absent from the cache.
     */
    override fun getDaysWithStatus(personCount: Int): SortedMap<Day, Status> =
        cachedSlotsData.getValue(personCount)
            .mapValues { (_, slotsStatuses) ->
                when {
                    slotsStatuses.containsValue(Status.FREE) -> Status.FREE
                    else -> Status.OCCUPIED
                }
            }
            .toSortedMap()

    override fun getSlotsWithStatus(personCount: Int, day: Day): SortedMap<Slot, Status> =
        cachedSlotsData.getValue(personCount).getValue(day)

    private fun possibleGuestCounts(
        data: List<Pair<Day, Map<Slot, Set<Int>>>>
    ) = data.unzip().second.flatMap { it.values.flatMap { sets -> sets } }.distinct()

    private fun tableStatusForCountOnSlot(desiredCount: Int): (Map.Entry<Slot, Set<Int>>) -> Status =
        { slot ->
            when (desiredCount in slot.value) {
                true -> Status.FREE
                else -> Status.OCCUPIED
            }
        }
}
