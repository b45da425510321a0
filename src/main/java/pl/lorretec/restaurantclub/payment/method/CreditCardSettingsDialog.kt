/*
 * Shows a modal bottom sheet with actions for one saved credit card: set it as default (offered
 * only when it is not already the default), remove it, or cancel. Each button hides the sheet
 * through the caller's SheetState in a coroutine and runs its callback only once the sheet is no
 * longer visible, so the caller acts after the hide animation ends. Dismissing by swipe or by
 * tapping outside calls onDismissRequest directly. Two previews render the sheet for a non-default
 * card and a default card.
 */
package pl.lorretec.restaurantclub.payment.method

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.RcTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditCardSettingsDialog(
    sheetState: SheetState,
    creditCard: PaymentMethodType.CreditCard,
    onDismissRequest: () -> Unit = {},
    onSetDefaultClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {}
) {
    // The scope is tied to this composable, so a pending hide is cancelled if the sheet leaves
    // composition; invokeOnCompletion still runs after a cancellation, which is why each callback
    // also checks isVisible.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        // The divider sits inside this branch, so a default card shows only Remove and Cancel with
        // a single divider between them.
        if (!creditCard.default) {
            TextButton(
                onClick = {
                    // Run the action only once the sheet has finished hiding
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onSetDefaultClick()
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 4.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.credit_card_list_item_dialog_set_default_btn),
                    style = TextStyle(color = MaterialTheme.colorScheme.onBackground)
                )
            }

            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(id = R.color.divider)
            )
        }

        TextButton(
            onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // As with set-default, an interrupted hide leaves the sheet visible and skips
                    // onDeleteClick.
                    if (!sheetState.isVisible) {
                        onDeleteClick()
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 4.dp)
        ) {
            // The error colour marks removal as the destructive choice.
            Text(
                text = stringResource(id = R.string.credit_card_list_item_dialog_remove_btn),
                style = TextStyle(color = MaterialTheme.colorScheme.error)
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.divider)
        )

        TextButton(
            onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        // Cancel ends in the same callback as a swipe dismissal, but only after
                        // the sheet has finished hiding.
                        onDismissRequest()
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 4.dp)
        ) {
            // maxLines = 2 lets a long label wrap once instead of growing the button without
            // limit.
            Text(
                text = stringResource(id = R.string.credit_card_list_item_dialog_cancel_btn),
                maxLines = 2,
                style = TextStyle(color = MaterialTheme.colorScheme.onBackground)
            )
        }

        // Adds empty space below the last button at the bottom of the sheet.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Previews a non-default card, so all three buttons are shown; skipPartiallyExpanded opens the
 * sheet straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun CreditCardSettingsDialogPreview() {
    RcTheme {
        CreditCardSettingsDialog(
            creditCard = PaymentMethodType.CreditCard(
                brand = "VISA",
                lastFourDigits = "1234",
                expiryDate = "12/23",
                default = false
            ),
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            ),
        )
    }
}

/**
 * Previews a default card, so the set-default button and its divider are left out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun CreditCardSettingsDialogPreview2() {
    RcTheme {
        CreditCardSettingsDialog(
            creditCard = PaymentMethodType.CreditCard(
                brand = "VISA",
                lastFourDigits = "1234",
                expiryDate = "12/23",
                default = true
            ),
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            ),
        )
    }
}
