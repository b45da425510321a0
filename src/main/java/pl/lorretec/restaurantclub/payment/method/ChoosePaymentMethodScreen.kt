/*
 * Shows the payment-method chooser as a Scaffold, with a back-button top bar above a list. The
 * state's items and mode are passed to the list, and each user action goes straight to the
 * caller's callbacks. The screen keeps no state of its own apart from the remembered top app bar
 * state.
 */
package pl.lorretec.restaurantclub.payment.method

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import pl.lorretec.restaurantclub.payment.common.PaymentTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoosePaymentMethodScreen(
    state: ChoosePaymentMethodUiState,
    onBackButtonClick: () -> Unit,
    onItemClick: (PaymentMethodType) -> Unit,
    onItemDeleteBySwipe: (PaymentMethodType) -> Unit,
    onDisableToDeleteClick: (PaymentMethodType) -> Unit
) {
    // This holds a pinned scroll behavior built on remembered app bar state, so it survives
    // recomposition. Its nested scroll connection is set on the Scaffold so that list scrolling
    // reaches the bar.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            PaymentTopAppBar(topAppBarState) {
                // The top bar only reports the click; the caller decides how to navigate back.
                onBackButtonClick()
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { scaffoldPadding ->
        ChoosePaymentMethodList(
            scaffoldPadding,
            state.items,
            state.uiMode,
            onItemClick = { onItemClick(it) },
            onItemDeleteBySwipe = { onItemDeleteBySwipe(it) },
            onDisableToDeleteClick = { onDisableToDeleteClick(it) }
        )
    }
}
