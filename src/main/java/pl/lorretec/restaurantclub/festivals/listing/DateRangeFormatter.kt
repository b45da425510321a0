/*
 * Turns a start and end date-time into one display string. The Short variant prints both dates in
 * the localized short date style, joined by a dash, and drops the time of day.
 */
package pl.lorretec.restaurantclub.festivals.listing

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

interface DateRangeFormatter {

    fun format(start: LocalDateTime, end: LocalDateTime): String

    object Short : DateRangeFormatter {

        private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

        override fun format(start: LocalDateTime, end: LocalDateTime): String {
            return "${dateFormatter.format(start)} - ${dateFormatter.format(end)}"
        }
    }
}
