/*
 * Backs a screen for choosing or managing payment methods, holding a Compose state of payment
 * items and a channel of one-shot click events. Every action enters through onAction. Loading,
 * deleting and setting the default card each run a chain of Rx use cases that ends in
 * updateUiState, which builds the item list for the requested mode. After a delete or a default
 * change, the user is fetched again and merged into the cards already shown. The permitted payment
 * types are read from saved state once, at construction, and only shape the selector mode.
 */
package pl.lorretec.restaurantclub.payment.method

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.payment.CreditCard
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

/**
 * If nothing is stored under this key, the permitted list is empty and selector mode shows no
 * items at all.
 */
private const val PERMITTED_PAYMENT_METHOD_TYPE_KEY = "PERMITTED_PAYMENT_METHOD_TYPE_KEY"

internal class ChoosePaymentMethodViewModel(
    private val userUseCase: UseCase<Unit, User>,
    private val deleteCardUseCase: UseCase<CreditCard.Id, Unit>,
    private val setDefaultCardUseCase: UseCase<CreditCard.Id, Unit>,
    savedStateHandle: SavedStateHandle
) : RxViewModel() {

    /**
     * Only updateUiState writes this, and it replaces the whole state with a copy.
     */
    var uiState by mutableStateOf(ChoosePaymentMethodUiState())
        private set

    /**
     * The channel is a default rendezvous channel, so send suspends until a collector takes the
     * event. With receiveAsFlow, each event goes to just one collector.
     */
    internal val _selectedPaymentAction = Channel<PaymentMethodType>()
    val selectedPaymentAction: Flow<PaymentMethodType> = _selectedPaymentAction.receiveAsFlow()

    // Unknown type names stored in the saved state are skipped.
    private val permittedPaymentMethodType = savedStateHandle
        .get<List<String>>(PERMITTED_PAYMENT_METHOD_TYPE_KEY)
        ?.mapNotNull { value -> runCatching { PermittedPaymentMethodType.valueOf(value) }.getOrNull() }
        .orEmpty()

    fun onAction(action: ChoosePaymentMethodAction) {
        // The launch is needed for the suspending send. The other branches only start Rx chains
        // and return at once.
        viewModelScope.launch {
            when (action) {
                is ChoosePaymentMethodAction.PaymentMethodClicked -> _selectedPaymentAction.send(action.paymentMethodType)
                is ChoosePaymentMethodAction.LoadData -> loadData(action.uiMode)
                is ChoosePaymentMethodAction.DeleteCreditCard -> deleteCreditCard(action)
                is ChoosePaymentMethodAction.SetDefaultCreditCard -> setDefaultCreditCard(action)
            }
        }
    }

    /**
     * Cards keep the order the fetched user gives them. Unlike updateCreditCards, no current items
     * are consulted.
     */
    internal fun loadData(mode: ChoosePaymentUiMode) {
        userUseCase.invoke(Unit)
            .map { user -> user.creditCards.map { creditCard -> mapToCreditCard(creditCard, user.creditCards.size) } }
            .retryWhen(::userTapsOnRetriableError)
            .subscribe({ creditCards -> updateUiState(mode, creditCards) }, ::handleError)
            .manage()
    }

    /**
     * The user is fetched only after the delete succeeds. The merge keeps only cards that are
     * already shown, so a card present only on the fetched user is not added.
     */
    internal fun deleteCreditCard(action: ChoosePaymentMethodAction.DeleteCreditCard) {
        deleteCardUseCase.invoke(CreditCard.Id(action.creditCard.id))
            .flatMap { userUseCase.invoke(Unit) }
            .map { user -> updateCreditCards(user) }
            .retryWhen(::userTapsOnRetriableError)
            .subscribe(
                { creditCards ->
                    updateUiState(action.uiMode, creditCards)
                },
                ::handleError
            )
            .manage()
    }

    /**
     * Refetching refreshes every shown card, so both the default flag and enableToDelete follow
     * the new default.
     */
    internal fun setDefaultCreditCard(action: ChoosePaymentMethodAction.SetDefaultCreditCard) {
        setDefaultCardUseCase.invoke(CreditCard.Id(action.creditCard.id))
            .flatMap { userUseCase.invoke(Unit) }
            .map { user -> updateCreditCards(user) }
            .retryWhen(::userTapsOnRetriableError)
            .subscribe(
                { creditCards ->
                    updateUiState(action.uiMode, creditCards)
                },
                ::handleError
            )
            .manage()
    }

    /**
     * Fields of uiState other than the mode and the items carry over unchanged through copy.
     */
    private fun updateUiState(mode: ChoosePaymentUiMode, creditCards: List<PaymentMethodType.CreditCard>) {
        val newState = when (mode) {
            ChoosePaymentUiMode.Management -> uiState.copy(
                uiMode = mode,
                items = getManagementModeData(creditCards)
            )

            ChoosePaymentUiMode.Selector -> uiState.copy(
                uiMode = mode,
                items = getSelectorModeData(creditCards)
            )
        }
        uiState = newState
    }

    // Keeps the order of the cards already shown, dropping removed ones and refreshing the rest.
    internal fun updateCreditCards(user: User): List<PaymentMethodType.CreditCard> {
        val newCreditCards = user.creditCards.map { creditCard ->
            mapToCreditCard(creditCard, user.creditCards.size)
        }
        // For example, if A, B and C are shown and the fetched user has C and A, the result is A
        // and C, in that order, carrying the fetched data.
        val newMap = newCreditCards.associateBy { it.id }
        val oldCreditCards = uiState.items
            .filterIsInstance<PaymentMethodType.CreditCard>()
            .filter { newMap.keys.contains(it.id) }
        return oldCreditCards.map { oldCard -> newMap[oldCard.id] ?: oldCard }
    }

    /**
     * The order is cards, then BLIK, Visa Mobile, PayU, and add-new-card. STRAAL_CARD gates both
     * the saved cards and the add-new entry. For example, with only PAYU_PBL permitted, the list
     * is just PayU.
     */
    private fun getSelectorModeData(creditCards: List<PaymentMethodType.CreditCard>): List<PaymentMethodType> {
        return buildList {
            if (permittedPaymentMethodType.contains(PermittedPaymentMethodType.STRAAL_CARD)) {
                addAll(creditCards)
            }
            if (permittedPaymentMethodType.contains(PermittedPaymentMethodType.PAYU_BLIK_AUTHORIZATION_CODE)) {
                add(PaymentMethodType.Blik())
            }
            if (permittedPaymentMethodType.contains(PermittedPaymentMethodType.PAYU_VISA_MOBILE)) {
                add(PaymentMethodType.VisaMobile())
            }
            if (permittedPaymentMethodType.contains(PermittedPaymentMethodType.PAYU_PBL)) {
                add(PaymentMethodType.PayU())
            }
            if (permittedPaymentMethodType.contains(PermittedPaymentMethodType.STRAAL_CARD)) {
                add(PaymentMethodType.AddNewCreditCard())
            }
        }
    }

    /**
     * The permitted types are ignored here, and add-new-card always comes last.
     */
    private fun getManagementModeData(creditCards: List<PaymentMethodType.CreditCard>): List<PaymentMethodType> = listOf(
        *creditCards.toTypedArray(),
        PaymentMethodType.AddNewCreditCard()
    )

    /**
     * The size is the user's total card count, which feeds the delete rule. For example, with two
     * cards the default one gets enableToDelete false and the other gets true. A single default
     * card gets true.
     */
    private fun mapToCreditCard(creditCard: CreditCard, creditCardsSize: Int) = PaymentMethodType.CreditCard(
        id = creditCard.id.value,
        lastFourDigits = creditCard.lastFourDigits,
        brand = creditCard.brand,
        expiryDate = creditCard.expiryDate.toString(),
        default = creditCard.default,
        enableToDelete = checkIfCreditCardIsEnabledToDelete(creditCard, creditCardsSize)
    )

    // The default card can only be deleted when it is the last one.
    private fun checkIfCreditCardIsEnabledToDelete(creditCard: CreditCard, cardsSize: Int) =
        !creditCard.default || cardsSize <= 1
}
