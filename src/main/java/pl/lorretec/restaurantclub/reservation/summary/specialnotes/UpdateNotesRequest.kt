/*
 * Carries the reservation id and the notes text to be saved.
 */
package pl.lorretec.restaurantclub.reservation.summary.specialnotes

import pl.lorretec.restaurantclub.reservation.ReservationId

data class UpdateNotesRequest(val reservationId: ReservationId, val notes: String)
