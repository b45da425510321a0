/*
 * Holds a purchase result; checkoutPageUrl defaults to null, while the other three fields must be
 * given.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.reservation.ReservationId

data class PurchaseReservationResponse(
    val reservationId: ReservationId,
    val shareReservationUrl: String,
    val checkoutPageUrl: String? = null,
    val totalValue: Double
)
