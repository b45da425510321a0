/*
 * Lets the user pick a payment method or manage saved cards, and hands the choice back to the
 * caller as an activity result. startForResult packs the mode and permitted method names into the
 * launch intent. onCreate builds the view model from those extras, reloads data on every resume,
 * and sends each value of the view model's selectedPaymentAction flow to a handler. Each handler
 * either finishes with a result or opens another screen. Results from the PayU screen return
 * through resultLauncher and are passed on unchanged when they carry PayU or a credit card.
 */
package pl.lorretec.restaurantclub.payment.method

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.payment.addcard.AddCardActivity
import pl.lorretec.restaurantclub.payment.common.DeleteCreditCardDisabledDialog
import pl.lorretec.restaurantclub.payment.payu.ChoosePayUPaymentMethodActivity
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.ui.theme.RcTheme

class ChoosePaymentMethodActivity : AppCompatActivity() {
    /**
     * startForResult writes the mode under "CHOOSE_PAYMENT_MODE". The delegate is read on each
     * access, and the value decides every click branch below.
     */
    val uiMode by ChoosePaymentModeBundleProperty()
    /**
     * Registered during construction, because the contract must be registered before the activity
     * starts. Only selectPayUMethod launches through it.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Controller.INSTANCE.bind(lifecycle, DialogErrorHandler(this))
        // Passing intent.extras as defaultArgs lets the view model start from the same extras that
        // startForResult wrote.
        val viewModelFactory =
            ChoosePaymentMethodViewModelFactory(savedStateRegistryOwner = this, defaultArgs = intent.extras)
        setContent {
            RcTheme {
                val viewModel: ChoosePaymentMethodViewModel = viewModel(
                    factory = viewModelFactory
                )
                val callSettingsBottomSheetState = rememberModalBottomSheetState()
                val showCallDialog = remember { mutableStateOf(false) }
                // The first value is the visibility flag and the second is the card to show. The
                // pair is reset to (false, None) on every dismiss path.
                val showCreditCardSettingsDialog = remember {
                    mutableStateOf<Pair<Boolean, PaymentMethodType>>(Pair(false, PaymentMethodType.None))
                }

                // Runs on every ON_RESUME, so the list is reloaded after returning from the
                // add-card or PayU screens.
                LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
                    viewModel.onAction(ChoosePaymentMethodAction.LoadData(uiMode))
                }

                // The constant key starts the collector once and does not restart it on
                // recomposition. FullDiscount and None reach the empty else branch and are
                // ignored.
                LaunchedEffect(true) {
                    viewModel.selectedPaymentAction.collect { paymentMethodAction ->
                        when (paymentMethodAction) {
                            is PaymentMethodType.CreditCard -> paymentMethodClicked(paymentMethodAction)
                            is PaymentMethodType.Blik -> selectBlikMethod()
                            is PaymentMethodType.VisaMobile -> selectVisaMobileMethod()
                            is PaymentMethodType.AddNewCreditCard -> selectAddNewCreditCard()
                            is PaymentMethodType.PayU -> selectPayUMethod()
                            else -> {}
                        }
                    }
                }
                ChoosePaymentMethodScreen(
                    state = viewModel.uiState,
                    onBackButtonClick = { finish() },
                    onItemClick = {
                        when (uiMode) {
                            // In Selector mode every tap goes to the view model, which may then
                            // emit on selectedPaymentAction.
                            ChoosePaymentUiMode.Selector -> viewModel.onAction(ChoosePaymentMethodAction.PaymentMethodClicked(it))
                            // In Management mode, a tap on a card that is not deletable does
                            // nothing. A deletable card opens the settings sheet, and any other
                            // type is forwarded.
                            ChoosePaymentUiMode.Management -> {
                                if (it is PaymentMethodType.CreditCard) {
                                    if (it.enableToDelete) {
                                        showCreditCardSettingsDialog.value = Pair(true, it)
                                    }
                                } else {
                                    viewModel.onAction(ChoosePaymentMethodAction.PaymentMethodClicked(it))
                                }
                            }

                            else -> {}
                        }
                    },
                    onItemDeleteBySwipe = {
                        if (it is PaymentMethodType.CreditCard) {
                            // A swipe passes true as the second argument, while the sheet's delete
                            // button passes false for the same card.
                            viewModel.onAction(
                                ChoosePaymentMethodAction.DeleteCreditCard(
                                    uiMode,
                                    true,
                                    it
                                )
                            )
                            // In Selector mode this sets a "card deleted" result without
                            // finishing. The result is delivered when the activity later finishes,
                            // unless a later setResult replaces it.
                            if (uiMode is ChoosePaymentUiMode.Selector) {
                                creditCardDeleted()
                            }
                        }
                    },
                    onDisableToDeleteClick = {
                        if (it is PaymentMethodType.CreditCard) {
                            // In Selector mode, a click on a card that cannot be deleted has no
                            // effect.
                            if (uiMode == ChoosePaymentUiMode.Management) {
                                showCallDialog.value = true
                            }
                        }
                    })

                if (showCreditCardSettingsDialog.value.first) {
                    // The cast holds because only the Management tap branch sets the flag true,
                    // and it always stores a CreditCard there.
                    val creditCard = showCreditCardSettingsDialog.value.second as PaymentMethodType.CreditCard
                    CreditCardSettingsDialog(
                        sheetState = callSettingsBottomSheetState,
                        creditCard = creditCard,
                        onDismissRequest = { showCreditCardSettingsDialog.value = Pair(false, PaymentMethodType.None) },
                        onSetDefaultClick = {
                            viewModel.onAction(
                                ChoosePaymentMethodAction.SetDefaultCreditCard(
                                    uiMode,
                                    creditCard
                                )
                            )
                            showCreditCardSettingsDialog.value = Pair(false, PaymentMethodType.None)
                        },
                        onDeleteClick = {
                            viewModel.onAction(
                                ChoosePaymentMethodAction.DeleteCreditCard(
                                    uiMode,
                                    false,
                                    creditCard
                                )
                            )
                            showCreditCardSettingsDialog.value = Pair(false, PaymentMethodType.None)
                        })
                }
                if (showCallDialog.value) {
                    DeleteCreditCardDisabledDialog { showCallDialog.value = false }
                }
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Cancelled or data-less results leave this screen open, so the user can pick again.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                when (IntentCompat.getParcelableExtra(
                    data,
                    PAYMENT_METHOD_TYPE_KEY,
                    PaymentMethodType::class.java
                )) {
                    is PaymentMethodType.PayU -> {
                        // The sub-screen's intent is forwarded as is, so the caller reads the same
                        // PAYMENT_METHOD_TYPE_KEY extra.
                        setArgs(data)
                    }

                    is PaymentMethodType.CreditCard -> {
                        setArgs(data)
                    }

                    is PaymentMethodType.None -> {}
                    is PaymentMethodType.Blik -> {}
                    is PaymentMethodType.VisaMobile -> {}
                    is PaymentMethodType.FullDiscount -> {}
                    is PaymentMethodType.AddNewCreditCard -> {}
                    // Null occurs when the extra is missing or is not a PaymentMethodType.
                    null -> {}
                }
            }
        }
    }

    private fun setArgs(data: Intent) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * A fresh Blik instance goes back under PAYMENT_METHOD_TYPE_KEY, and the screen closes at
     * once.
     */
    fun selectBlikMethod() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                PAYMENT_METHOD_TYPE_KEY,
                PaymentMethodType.Blik()
            )
        )
        finish()
    }

    fun selectVisaMobileMethod() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                PAYMENT_METHOD_TYPE_KEY,
                PaymentMethodType.VisaMobile()
            )
        )
        finish()
    }

    /**
     * PayU needs a second choice screen. Its result returns through resultLauncher to
     * handleActivityResult.
     */
    fun selectPayUMethod() {
        val payUPay = Intent(
            this,
            ChoosePayUPaymentMethodActivity::class.java
        )
        resultLauncher.launch(payUPay)
    }

    /**
     * The clicked card object itself is returned as the result extra.
     */
    fun paymentMethodClicked(creditCard: PaymentMethodType.CreditCard) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                PAYMENT_METHOD_TYPE_KEY,
                creditCard
            )
        )
        finish()
    }

    fun selectAddNewCreditCard() {
        // No result is handled here. When that screen closes, the ON_RESUME LoadData refreshes the
        // card list.
        AddCardActivity.startForResult(this)
    }

    /**
     * A CreditCard with creditCardDeleted = true tells the caller that a card was removed, rather
     * than chosen.
     */
    fun creditCardDeleted() {
        val intent = Intent()
        intent.putExtra(
            PAYMENT_METHOD_TYPE_KEY,
            PaymentMethodType.CreditCard(creditCardDeleted = true)
        )
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {
        /**
         * The request code that startForResult sends. The caller matches it when the result
         * returns.
         */
        const val CHOOSE_PAYMENT_METHOD = 1000
        /**
         * The key holds a PaymentMethodType both in the results this screen returns and in those
         * it reads back from the PayU screen.
         */
        const val PAYMENT_METHOD_TYPE_KEY = "PAYMENT_METHOD_TYPE_KEY"
        const val PERMITTED_PAYMENT_METHOD_TYPE_KEY =
            "PERMITTED_PAYMENT_METHOD_TYPE_KEY"

        fun startForResult(
            activity: Activity,
            mode: ChoosePaymentUiMode,
            permittedPaymentMethod: List<PermittedPaymentMethodType>? = null
        ) {
            // Permitted types are stored by enum name, so [A, B] becomes ["A", "B"]. A null list
            // becomes an empty ArrayList, so the extra is always present.
            val permittedPaymentMethodArray =
                ArrayList(permittedPaymentMethod?.map { it.name } ?: emptyList())
            val intent = Intent(activity, ChoosePaymentMethodActivity::class.java)
            intent.putExtra("CHOOSE_PAYMENT_MODE", mode)
            intent.putStringArrayListExtra(
                PERMITTED_PAYMENT_METHOD_TYPE_KEY,
                permittedPaymentMethodArray
            )
            // The result reaches the calling activity, not this class's resultLauncher.
            activity.startActivityForResult(intent, CHOOSE_PAYMENT_METHOD)
        }
    }
}
