/*
 * Shows a Material 3 alert dialog with one OK button and a message string; the button, a tap
 * outside and the back press all call onDismissRequest.
 */
package pl.lorretec.restaurantclub.payment.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lorretec.restaurantclub.R

@Composable
fun DeleteCreditCardDisabledDialog(onDismissRequest: () -> Unit) {
    // No dismiss button is passed, so OK is the only action.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onDismissRequest() }) {
                Text(text = stringResource(id = R.string.ok))
            }
        },
        text = { Text(text = stringResource(id = R.string.credit_card_managemant_delete_disable)) },
    )
}
