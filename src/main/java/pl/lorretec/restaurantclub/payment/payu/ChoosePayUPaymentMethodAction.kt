/*
 * Actions for the PayU method screen: load its data, or pick a method.
 */
package pl.lorretec.restaurantclub.payment.payu

sealed class ChoosePayUPaymentMethodAction {

    data object LoadData : ChoosePayUPaymentMethodAction()

    data class PayUMethodClicked(
        val method: PayUPaymentMethod
    ) : ChoosePayUPaymentMethodAction()
}
