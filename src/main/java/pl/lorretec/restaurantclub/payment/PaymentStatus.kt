/*
 * States a payment can be in: pending or one of three outcomes.
 */
package pl.lorretec.restaurantclub.payment

enum class PaymentStatus {
    PENDING, SUCCEEDED, FAILED, CANCELED
}
