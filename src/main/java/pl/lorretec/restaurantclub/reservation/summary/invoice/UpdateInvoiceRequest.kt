/*
 * Carries a reservation's id and optional VAT id for invoice updates.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import pl.lorretec.restaurantclub.reservation.ReservationId

data class UpdateInvoiceRequest(
    val reservationId: ReservationId,
    val vatId: String?
)
