/*
 * A sealed set of actions for choosing a payment method, so a when over them can be exhaustive.
 * Each action carries the data it needs, and the card actions also carry the current UI mode.
 */
package pl.lorretec.restaurantclub.payment.method

sealed interface ChoosePaymentMethodAction {
    data class LoadData(val uiMode: ChoosePaymentUiMode) : ChoosePaymentMethodAction

    data class PaymentMethodClicked(
        val paymentMethodType: PaymentMethodType
    ) : ChoosePaymentMethodAction

    /**
     * The removeBySwipe flag lets the handler tell a swipe deletion from other ways of deleting a
     * card.
     */
    data class DeleteCreditCard(
        val uiMode: ChoosePaymentUiMode,
        val removeBySwipe: Boolean,
        val creditCard: PaymentMethodType.CreditCard
    ) : ChoosePaymentMethodAction

    data class SetDefaultCreditCard(
        val uiMode: ChoosePaymentUiMode,
        val creditCard: PaymentMethodType.CreditCard
    ) : ChoosePaymentMethodAction
}
