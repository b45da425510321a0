/*
 * Draws the payment screen's Material 3 top bar with a title string and a back arrow that calls
 * onBackClick.
 */
package pl.lorretec.restaurantclub.payment.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lorretec.restaurantclub.R

/**
 * TopAppBar and TopAppBarScrollBehavior are marked experimental in Material 3, and this opt-in
 * acknowledges that.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
) {
    // The bar collapses or tints only if the caller also attaches the same scrollBehavior to the
    // scrolling content.
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.choose_payment_title)) },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // A null content description leaves the icon unlabelled for accessibility
                // services.
                Icon(painter = painterResource(id = R.drawable.ic_arrow_back_black), contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
