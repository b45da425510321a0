/*
 * Lists the payment method kinds a reservation may permit, named with provider prefixes, plus an
 * UNKNOWN constant.
 */
package pl.lorretec.restaurantclub.reservation

enum class PermittedPaymentMethodType {
    STRAAL_LINK,
    STRAAL_CARD,
    PAYU_CARD,
    PAYU_PBL,
    PAYU_BLIK_AUTHORIZATION_CODE,
    PAYU_BLIK_TOKEN,
    PAYU_VISA_MOBILE,
    PAYU_APPLE_PAY,
    PAYU_GOOGLE_PAY,
    PAYPO_PAYMENT_METHOD,
    KLARNA_PAYMENT_METHOD,
    INTERNAL_PAYMENT_METHOD,
    UNKNOWN
}
