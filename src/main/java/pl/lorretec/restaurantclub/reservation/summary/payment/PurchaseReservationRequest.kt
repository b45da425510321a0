/*
 * Holds what a reservation purchase needs: the reservation, a payment method and provider,
 * optional method-specific extras and a saved card id. Only reservationId and paymentMethod must
 * be given; the provider defaults to INTERNAL and checkPaymentStatus to false.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.reservation.ReservationId

data class PurchaseReservationRequest(
    val reservationId: ReservationId,
    val paymentMethod: PaymentMethod,
    val paymentProvider: PaymentProvider = PaymentProvider.INTERNAL,
    val paymentExtraParams: PaymentExtraParams? = null,
    val checkPaymentStatus: Boolean = false,
    val creditCardId: String? = null
) {
    enum class PaymentMethod {
        CARD,
        PBL,
        BLIK_AUTHORIZATION_CODE,
        VISA_MOBILE,
        NONE
    }
    enum class PaymentProvider {
        INTERNAL,
        KLARNA,
        PAYU,
        STRAAL,
        NONE
    }
    /**
     * Every field defaults to null, so an instance can be built with none of them set.
     */
    data class PaymentExtraParams(
        val blikCode: String? = null,
        val continueUrl: String? = null,
        val pblMethodValue: String? = null,
        val vmPhoneNumber: String? = null
    )
}
