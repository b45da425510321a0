/*
 * Response body that holds a list of PayU payment methods.
 */
package pl.lorretec.restaurantclub.payment.payu

data class PayUPaymentMethodsResponse(val paymentMethods: List<PayUPaymentMethod>)
