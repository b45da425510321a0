/*
 * Serializable booking of guest count, day and slot; isUpcoming hands the date comparison to Day.
 */
package pl.lorretec.restaurantclub.reservation

import java.io.Serializable

import org.threeten.bp.LocalDate

data class Reservation(
  val guests: Int,
  val day: Day,
  val slot: Slot
) : Serializable {

  fun isUpcoming(today: LocalDate): Boolean =
    day.isNotBefore(today)
}
