/*
 * Loads PayU payment methods through the inherited fetching base class and exposes them as
 * LiveData. It also relays list clicks as one-off actions through a channel. handleIntent is the
 * entry point: LoadData starts a fetch, and PayUMethodClicked is passed on to whoever collects
 * onAction.
 */
package pl.lorretec.restaurantclub.payment.payu

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.payment.payu.ChoosePayUPaymentMethodAction.LoadData
import pl.lorretec.restaurantclub.payment.payu.ChoosePayUPaymentMethodAction.PayUMethodClicked
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ChoosePayUPaymentMethodViewModel(
    useCase: UseCase<Unit, PayUPaymentMethodsResponse>,
) : RxFetchingViewModel<Unit, PayUPaymentMethodsResponse>(useCase) {
    override val request: Unit = Unit
    /**
     * This is a default rendezvous channel, so send suspends in viewModelScope until a collector
     * takes the action. Because of receiveAsFlow, each action reaches only one collector.
     */
    private val _onAction = Channel<ChoosePayUPaymentMethodAction>()

    val onAction = _onAction.receiveAsFlow()
    val items = subject.map { it.paymentMethods }.toLiveData()

    fun handleIntent(intent: ChoosePayUPaymentMethodAction) {
        viewModelScope.launch {
            when (intent) {
                is LoadData -> fetch()
                is PayUMethodClicked -> _onAction.send(intent)
            }
        }
    }
}
