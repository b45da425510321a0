/*
 * Serves a fixed, in-memory table of reservation slots for four days through the DataSource
 * contract. Each day maps its Slot instances to a set of integers drawn from the people set. The
 * whole list of day-to-map pairs is built once in data. get ignores its request and wraps that
 * same list in a MapBackedAvailableTablesDataProvider, emitted through Single.just, so callers see
 * identical data whatever they ask for.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single
import org.threeten.bp.LocalDate
import pl.lorretec.restaurantclub.datasource.DataSource

/**
 * Being an object, it holds a single copy of data for the whole process.
 */
object StubAvailableTablesDataProviderDataSource : DataSource<ReservationAvailableTablesRequest, AvailableTablesDataProvider> {

    /**
     * setOf keeps insertion order, so take(n) yields the first n values: take(4) gives {2, 3, 4,
     * 5}, take(5) all five, take(2) {2, 3}, take(1) {2} and take(0) an empty set.
     */
    private val people = setOf(2, 3, 4, 5, 6)
    /**
     * Built once, when the object is initialized; the resulting list is shared by every provider
     * that get creates.
     */
    private val data = run {
        val d1 = Day(LocalDate.of(2020, 6, 21))
        // Most slots on this day carry all five values; only the first and last carry {2, 3, 4,
        // 5}.
        val d1Data: Map<Slot, Set<Int>> = mapOf(
            Slot(Slot.Id(0), "11:00", DayTime.MORNING, 20, false) to people.take(4).toSet(),
            Slot(Slot.Id(1), "11:30", DayTime.MORNING, 10, false) to people.take(5).toSet(),
            Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(3), "12:30", DayTime.AFTERNOON, 0, true) to people.take(5).toSet(),
            Slot(Slot.Id(4), "13:00", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(5), "13:30", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(6), "14:00", DayTime.AFTERNOON, 0, true) to people.take(5).toSet(),
            Slot(Slot.Id(7), "14:30", DayTime.AFTERNOON, 0, true) to people.take(5).toSet(),
            Slot(Slot.Id(8), "15:00", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(9), "15:30", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(10), "16:00", DayTime.AFTERNOON, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(11), "16:30", DayTime.AFTERNOON, 0, true) to people.take(5).toSet(),
            Slot(Slot.Id(12), "17:00", DayTime.EVENING, 0, false) to people.take(5).toSet(),
            Slot(Slot.Id(13), "17:30", DayTime.EVENING, 0, true) to people.take(4).toSet()
        )

        val d2 = Day(LocalDate.of(2020, 6, 22))
        // Every slot on this day maps to an empty set, since take(0) yields nothing, yet the slots
        // themselves are still listed.
        val d2Data: Map<Slot, Set<Int>> = mapOf(
            Slot(Slot.Id(0), "11:00", DayTime.MORNING, 100, false) to people.take(0).toSet(),
            Slot(Slot.Id(1), "11:30", DayTime.MORNING, 10, true) to people.take(0).toSet(),
            Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(3), "12:30", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(4), "13:00", DayTime.AFTERNOON, 3, false) to people.take(0).toSet(),
            Slot(Slot.Id(5), "13:30", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(6), "14:00", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(7), "14:30", DayTime.AFTERNOON, 2, false) to people.take(0).toSet(),
            Slot(Slot.Id(8), "15:00", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(9), "15:30", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(10), "16:00", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(11), "16:30", DayTime.AFTERNOON, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(12), "17:00", DayTime.EVENING, 0, false) to people.take(0).toSet(),
            Slot(Slot.Id(13), "17:30", DayTime.EVENING, 11, true) to people.take(0).toSet()
        )

        val d3 = Day(LocalDate.of(2020, 6, 23))
        // Only the first and last slots get {2}; every other slot gets {2, 3}.
        val d3Data: Map<Slot, Set<Int>> = mapOf(
            Slot(Slot.Id(0), "11:00", DayTime.MORNING, 0, false) to people.take(1).toSet(),
            Slot(Slot.Id(1), "11:30", DayTime.MORNING, 10, true) to people.take(2).toSet(),
            Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON, 0, false) to people.take(2).toSet(),
            Slot(Slot.Id(3), "12:30", DayTime.AFTERNOON, 0, true) to people.take(2).toSet(),
            Slot(Slot.Id(4), "13:00", DayTime.AFTERNOON, 12, false) to people.take(2).toSet(),
            Slot(Slot.Id(5), "13:30", DayTime.AFTERNOON, 0, true) to people.take(2).toSet(),
            Slot(Slot.Id(6), "14:00", DayTime.AFTERNOON, 5, false) to people.take(2).toSet(),
            Slot(Slot.Id(7), "14:30", DayTime.AFTERNOON, 0, false) to people.take(2).toSet(),
            Slot(Slot.Id(8), "15:00", DayTime.AFTERNOON, 0, true) to people.take(2).toSet(),
            Slot(Slot.Id(9), "15:30", DayTime.AFTERNOON, 30, false) to people.take(2).toSet(),
            Slot(Slot.Id(10), "16:00", DayTime.AFTERNOON, 0, true) to people.take(2).toSet(),
            Slot(Slot.Id(11), "16:30", DayTime.AFTERNOON, 0, false) to people.take(2).toSet(),
            Slot(Slot.Id(12), "17:00", DayTime.EVENING, 13, false) to people.take(2).toSet(),
            Slot(Slot.Id(13), "17:30", DayTime.EVENING, 0, true) to people.take(1).toSet()
        )

        val d4 = Day(LocalDate.of(2020, 6, 24))
        // Ids 3 through 8 are absent, so this day has eight slots instead of fourteen; each
        // remaining entry matches the same id of the previous day in every argument and set.
        val d4Data: Map<Slot, Set<Int>> = mapOf(
            Slot(Slot.Id(0), "11:00", DayTime.MORNING, 0, false) to people.take(1).toSet(),
            Slot(Slot.Id(1), "11:30", DayTime.MORNING, 10, true) to people.take(2).toSet(),
            Slot(Slot.Id(2), "12:00", DayTime.AFTERNOON, 0, false) to people.take(2).toSet(),
            Slot(Slot.Id(9), "15:30", DayTime.AFTERNOON, 30, false) to people.take(2).toSet(),
            Slot(Slot.Id(10), "16:00", DayTime.AFTERNOON, 0, true) to people.take(2).toSet(),
            Slot(Slot.Id(11), "16:30", DayTime.AFTERNOON, 0, false) to people.take(2).toSet(),
            Slot(Slot.Id(12), "17:00", DayTime.EVENING, 13, false) to people.take(2).toSet(),
            Slot(Slot.Id(13), "17:30", DayTime.EVENING, 0, true) to people.take(1).toSet()
        )

        // List order is day order, and mapOf keeps each day's slot order as written; both reach
        // the provider unchanged.
        listOf(d1 to d1Data, d2 to d2Data, d3 to d3Data, d4 to d4Data)
    }


    /**
     * The request is never read, so every call returns the same four days of slots regardless of
     * what was asked.
     */
    override fun get(request: ReservationAvailableTablesRequest): Single<AvailableTablesDataProvider> {
        // Single.just takes an already built value, so a new provider is constructed on each get
        // call, before any subscription, and that one instance is emitted to every subscriber of
        // the returned Single.
        return Single.just(MapBackedAvailableTablesDataProvider(data))
    }
}
