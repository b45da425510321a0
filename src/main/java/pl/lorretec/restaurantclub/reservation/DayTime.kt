/*
 * Names three parts of a day, declared from morning to evening.
 */
package pl.lorretec.restaurantclub.reservation

enum class DayTime {
  MORNING,
  AFTERNOON,
  EVENING
}
