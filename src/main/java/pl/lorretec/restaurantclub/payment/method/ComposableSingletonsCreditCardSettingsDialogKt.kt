/*
 * Holds Compose lambdas as fields of a singleton object, so each is created once and the same
 * instance is reused wherever it is referenced. Three are RowScope label contents for credit card
 * actions, all 17sp in sofiaProFamily. The other two render CreditCardSettingsDialog with a newly
 * remembered standard bottom sheet state and differ only in the card's default flag.
 */
package pl.lorretec.restaurantclub.payment.method

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

@Suppress("unused", "UnusedReceiverParameter")
object `ComposableSingletons$CreditCardSettingsDialogKt` {
    /**
     * Set-default label in black at regular weight 400.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
        Text(
            stringResource(R.string.payment_credit_card_set_default_label),
            color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight(400),
            fontFamily = sofiaProFamily
        )
    }

    /**
     * Delete label is the only red text here, marking the destructive action.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
        Text(
            stringResource(R.string.payment_delete_card_button),
            color = Color.Red, fontSize = 17.sp, fontWeight =
                FontWeight(400), fontFamily = sofiaProFamily
        )
    }

    /**
     * Cancel label uses weight 600, heavier than the other two labels.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = @Composable {
        Text(
            stringResource(R.string.cancel_label),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight(600),
            fontFamily = sofiaProFamily
        )
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        CreditCardSettingsDialog(
            rememberStandardBottomSheetState(),
            PaymentMethodType.CreditCard()
        )
    }

    /**
     * Same as lambda_4 except default = true, so the dialog gets a card already marked as default.
     */
    internal val lambda_5: @Composable () -> Unit = @Composable {
        CreditCardSettingsDialog(
            rememberStandardBottomSheetState(),
            PaymentMethodType.CreditCard(default = true)
        )
    }
}
