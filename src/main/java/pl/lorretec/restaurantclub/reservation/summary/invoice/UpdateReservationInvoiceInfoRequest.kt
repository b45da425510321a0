/*
 * Typed invoice-update requests, one subtype per reservation kind, so a data source can be bound
 * to exactly Daily or Festival requests.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import pl.lorretec.restaurantclub.reservation.ReservationId

/**
 * Sealed, so only the two nested subtypes exist, both carrying the same two fields.
 */
sealed class UpdateReservationInvoiceInfoRequest {
    abstract val reservationId: ReservationId
    abstract val vatId: String?

    data class Daily(
        override val reservationId: ReservationId,
        override val vatId: String?
    ) : UpdateReservationInvoiceInfoRequest()

    data class Festival(
        override val reservationId: ReservationId,
        override val vatId: String?
    ) : UpdateReservationInvoiceInfoRequest()
}
