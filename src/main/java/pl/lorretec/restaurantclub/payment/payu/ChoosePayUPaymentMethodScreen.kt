/*
 * Renders the PayU payment method picker: a scaffold with a payment top bar and a list of methods
 * read from the view model's items LiveData. Taps on a list item go back to the view model as
 * PayUMethodClicked intents, while the back button goes to the caller's callback.
 */
package pl.lorretec.restaurantclub.payment.payu

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import pl.lorretec.restaurantclub.payment.common.PaymentTopAppBar
import pl.lorretec.restaurantclub.payment.payu.ChoosePayUPaymentMethodAction.PayUMethodClicked

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoosePayUPaymentMethodScreen(
    onBackButtonClick: () -> Unit,
    viewModel: ChoosePayUPaymentMethodViewModel
) {
    // Stays null until items first emits, so orEmpty below shows an empty list until then.
    val paymentMethods by viewModel.items.observeAsState()
    // Pinned behaviour keeps the top bar in place, and nestedScroll on the scaffold lets the bar
    // react to content scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PaymentTopAppBar(scrollBehavior, { onBackButtonClick() })
        },
        content = { innerPadding ->
            ChoosePayUPaymentMethodList(
                innerPadding,
                paymentMethods.orEmpty(),
                onItemClick = { paymentMethod ->
                    viewModel.handleIntent(PayUMethodClicked(paymentMethod))
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    )
}
