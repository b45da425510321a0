/*
 * Hosts a Compose screen for picking a PayU payment method and returns the pick to the calling
 * activity. The view model comes from the shared factory. A one-shot effect asks it to load data,
 * then listens on its action stream. A PayUMethodClicked action is turned into a
 * PaymentMethodType.PayU extra, and the activity finishes with RESULT_OK.
 */
package pl.lorretec.restaurantclub.payment.payu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.ui.theme.RcTheme

class ChoosePayUPaymentMethodActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RcTheme {
                val model = viewModel<ChoosePayUPaymentMethodViewModel>(
                    factory = RestaurantClubViewModelsFactory,
                )
                // Keyed on a constant, so the load request and collection start once on entering
                // composition and are not restarted by recomposition.
                LaunchedEffect(true) {
                    model.handleIntent(ChoosePayUPaymentMethodAction.LoadData)
                    model.onAction.collect { action ->
                        if (action !is ChoosePayUPaymentMethodAction.LoadData) {
                            when (action) {
                                is ChoosePayUPaymentMethodAction.PayUMethodClicked -> {
                                    // Return the chosen PayU method to the caller
                                    val returnIntent = Intent()
                                    // The caller reads the chosen method under this key.
                                    returnIntent.putExtra(
                                        "PAYMENT_METHOD_TYPE_KEY",
                                        PaymentMethodType.PayU(
                                            value = action.method.value,
                                            brandImageUrl = action.method.brandImageUrl,
                                            name = action.method.name,
                                        )
                                    )
                                    // The result is set before finish() so that it reaches the
                                    // caller.
                                    setResult(Activity.RESULT_OK, returnIntent)
                                    finish()
                                }

                                else -> {}
                            }
                        }
                    }
                }
                // Back finishes without setResult, so the caller gets the default cancelled
                // result.
                ChoosePayUPaymentMethodScreen(
                    onBackButtonClick = {
                        finish()
                    },
                    viewModel = model,
                )
            }
        }
    }
}
