/*
 * Wraps a festival's string value in its own type, compared by value.
 */
package pl.lorretec.restaurantclub.festival

data class FestivalId(val value: String)
