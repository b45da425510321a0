/*
 * Iterates over each day from startDate to endDate inclusive. Each `iterator()` call builds a
 * fresh DaysIterator, so the range can be walked many times.
 */
package pl.lorretec.restaurantclub.reservation

import org.threeten.bp.LocalDate

class LocalDateDaysIterable(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : Iterable<LocalDate> {

    override fun iterator(): Iterator<LocalDate> =
        DaysIterator(
            startDate = startDate,
            endDate = endDate
        )

    private class DaysIterator(
        startDate: LocalDate,
        private val endDate: LocalDate
    ) : Iterator<LocalDate> {

        // The cursor starts one day early, so the first `next()` returns startDate itself.
        private var cursor = startDate.minusDays(1)

        init {
            // The check runs when `iterator()` is called, not when the iterable is built.
            require(!endDate.isBefore(startDate)) {
                "End date must not be before start date in ${javaClass.canonicalName}"
            }
        }

        // With start on day 1 and end on day 3, this yields days 1, 2 and 3, then stops once the
        // cursor equals the end.
        override fun hasNext(): Boolean =
            cursor.isBefore(endDate)

        override fun next(): LocalDate = cursor.plusDays(1).also {
            cursor = it
        }
    }
}
