/*
 * Payment states: Initialized and ProcessingPayment are not terminal, while Succeeded with a share
 * URL and Failed with a reason are.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

sealed class PurchaseReservationStatus(val isTerminal: Boolean) {
    data object Initialized : PurchaseReservationStatus(false)
    data object ProcessingPayment : PurchaseReservationStatus(false)
    data class Succeeded(val shareUrl: String) : PurchaseReservationStatus(true)
    data class Failed(val failureReason: String) : PurchaseReservationStatus(true)
}
