/*
 * Bundles an edited reservation with its ReservationModification so callers receive both together.
 */
package pl.lorretec.restaurantclub.reservation

data class EditReservationResponse(
  val reservation: Reservation,
  val reservationModification: ReservationModification,
)
