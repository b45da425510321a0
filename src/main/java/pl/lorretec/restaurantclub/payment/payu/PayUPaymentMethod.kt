/*
 * Holds one PayU pay-by-link option; only the brand image may be absent.
 */
package pl.lorretec.restaurantclub.payment.payu

data class PayUPaymentMethod(
    val brandImageUrl: String?,
    val name: String,
    val value: String,
)
