/*
 * Renders payment methods as a scrolling list whose rows are built from each item's variant. Each
 * row gets its label and icon, is wrapped in a swipe-to-delete container, and is followed by a
 * divider. Clicks, swipe deletions and taps on cards that cannot be deleted are passed to the
 * caller's lambdas, and the list itself holds no state. Two previews render the same five items in
 * Selector and Management modes.
 */
package pl.lorretec.restaurantclub.payment.method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.payment.common.PaymentMethodItem
import pl.lorretec.restaurantclub.payment.common.SwipeToDeleteContainer
import pl.lorretec.restaurantclub.payment.extensions.cardbrand.cardIconFromBrand

@Composable
fun ChoosePaymentMethodList(
    innerPadding: PaddingValues,
    items: List<PaymentMethodType>,
    uiMode: ChoosePaymentUiMode,
    onItemClick: (item: PaymentMethodType) -> Unit,
    onItemDeleteBySwipe: (item: PaymentMethodType) -> Unit,
    onDisableToDeleteClick: (item: PaymentMethodType) -> Unit
) {
    // Background is applied before padding, so the surface colour also fills the padded area.
    val modifier = Modifier
        .background(MaterialTheme.colorScheme.surface)
        .padding(innerPadding)

    LazyColumn(modifier = modifier) {
        // Rows are keyed by id, so each id must be unique within items, because LazyColumn rejects
        // duplicate keys.
        items(
            items = items,
            key = { it.id }
        ) { type ->
            var showRightArrow: Boolean = uiMode != ChoosePaymentUiMode.Selector
            val name: String
            val iconId: Int

            // For example, a card with lastFourDigits "3333" and brand "visa" gets a masked-number
            // label and a brand icon, while the other types use their own name and icon resources.
            if (type is PaymentMethodType.AddNewCreditCard) {
                name = stringResource(id = type.nameResId)
                iconId = type.iconResId
                showRightArrow = true
            } else if (type is PaymentMethodType.CreditCard) {
                name = stringResource(id = R.string.payment_obfuscated_card_number_format, type.lastFourDigits)
                iconId = cardIconFromBrand(type.brand)
            } else {
                name = stringResource(id = type.nameResId)
                iconId = type.iconResId
            }

            // Swiping can delete only credit cards whose enableToDelete is true, and every other
            // type gets false.
            val enableToDelete = type is PaymentMethodType.CreditCard && type.enableToDelete

            SwipeToDeleteContainer(
                item = type,
                onDelete = { swipeItem -> onItemDeleteBySwipe(swipeItem) },
                enableToDelete = enableToDelete
            ) {

                // Only credit cards can carry the default-card marker.
                val isDefault = type is PaymentMethodType.CreditCard && type.default
                val itemEnableToDelete = type is PaymentMethodType.CreditCard && type.enableToDelete

                PaymentMethodItem(
                    methodName = name,
                    iconResId = iconId,
                    showRightArrow = showRightArrow,
                    isDefaultCard = isDefault,
                    isEnableToDelete = itemEnableToDelete,
                    onClick = { onItemClick(it) },
                    onDisableToDeleteClick = { onDisableToDeleteClick(it) }
                )

            }

            // A 1dp divider follows every row, including the last one.
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(id = R.color.divider)
            )
        }
    }
}

@Preview
@Composable
fun ChoosePaymentMethodListPreview() {
    // In Selector mode only the add-new-card row shows an arrow.
    ChoosePaymentMethodList(
        PaddingValues(0.dp),
        listOf(
            PaymentMethodType.CreditCard(lastFourDigits = "3333", brand = "visa"),
            PaymentMethodType.Blik(),
            PaymentMethodType.PayU(),
            PaymentMethodType.VisaMobile(),
            PaymentMethodType.AddNewCreditCard()
        ),
        ChoosePaymentUiMode.Selector, onItemClick = {}, {}, {})
}

@Preview
@Composable
fun ChoosePaymentMethodListPreview2() {
    // In Management mode every row shows an arrow.
    ChoosePaymentMethodList(
        PaddingValues(0.dp),
        listOf(
            PaymentMethodType.CreditCard(lastFourDigits = "3333", brand = "visa"),
            PaymentMethodType.Blik(),
            PaymentMethodType.PayU(),
            PaymentMethodType.VisaMobile(),
            PaymentMethodType.AddNewCreditCard()
        ),
        ChoosePaymentUiMode.Management, onItemClick = {}, {}, {})
}
