/*
 * Wraps a reservation's string code in its own value-compared type.
 */
package pl.lorretec.restaurantclub.reservation

data class ReservationId(val code: String)
