/*
 * Wraps a LocalDate as an ordered, serializable reservation day; ANY uses LocalDate.MIN as a
 * wildcard, so it sorts before every real day.
 */
package pl.lorretec.restaurantclub.reservation

import java.io.Serializable

import org.threeten.bp.LocalDate

data class Day(val date: LocalDate) : Serializable, Comparable<Day> {
  companion object {
    val ANY = Day(org.threeten.bp.LocalDate.MIN)
  }

  override fun compareTo(other: Day): Int {
    return date.compareTo(other.date)
  }

  fun isNotBefore(today: LocalDate) = !date.isBefore(today)
}
