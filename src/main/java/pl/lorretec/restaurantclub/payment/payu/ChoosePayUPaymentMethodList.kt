/*
 * Shows PayU payment methods as a scrolling list on the theme's surface color, drawing each one
 * with the shared PaymentMethodItem row and a divider. A tap passes that row's method to
 * onItemClick. The preview renders the list with two sample methods.
 */
package pl.lorretec.restaurantclub.payment.payu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.payment.common.PaymentMethodItem

@Composable
fun ChoosePayUPaymentMethodList(
    innerPadding: PaddingValues,
    items: List<PayUPaymentMethod>,
    onItemClick: (PayUPaymentMethod) -> Unit,
) {
    // Background comes before padding in the chain, so the surface color also fills the
    // innerPadding area.
    LazyColumn(
        modifier =
            Modifier
                .background(
                    color = MaterialTheme.colorScheme.surface,
                ).padding(innerPadding),
    ) {
        // Rows are built from the index alone with no keys, so each row's identity follows its
        // position in the list.
        items(
            items.size,
        ) {
            // onClick captures this method, so the callback gets the tapped entry, and every row
            // passes false for the expiry, default and delete flags.
            val paymentMethod = items[it]
            // One divider is drawn after each row, including after the last row.
            PaymentMethodItem(
                methodName = paymentMethod.name,
                iconUrl = paymentMethod.brandImageUrl,
                creditCardExpired = false,
                isDefaultCard = false,
                isEnableToDelete = false,
                onClick = { onItemClick(paymentMethod) },
            )
            HorizontalDivider(
                color = colorResource(id = R.color.divider),
                thickness = 1.dp,
            )
        }
    }
}

@Preview
@Composable
fun ChoosePayUPaymentMethodListPreview() {
    ChoosePayUPaymentMethodList(
        innerPadding = PaddingValues(0.dp),
        items =
            listOf(
                PayUPaymentMethod(value = "", name = "mTransfer", brandImageUrl = "m"),
                PayUPaymentMethod(value = "", name = "iPKO", brandImageUrl = "m"),
            ),
        onItemClick = {},
    )
}
