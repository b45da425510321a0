/*
 * Carries the confirmed reservation's id and share link from the use case.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import pl.lorretec.restaurantclub.reservation.ReservationId

data class ReservationConfirmedResponse(
    val reservationId: ReservationId,
    val shareUrl: String,
)
