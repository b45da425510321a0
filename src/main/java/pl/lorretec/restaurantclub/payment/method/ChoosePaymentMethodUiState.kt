/*
 * Immutable screen state: selector mode with no payment methods by default.
 */
package pl.lorretec.restaurantclub.payment.method

data class ChoosePaymentMethodUiState(
    val uiMode: ChoosePaymentUiMode = ChoosePaymentUiMode.Selector,
    val items: List<PaymentMethodType> = emptyList()
)
