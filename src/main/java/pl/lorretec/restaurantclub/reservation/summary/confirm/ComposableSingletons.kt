/*
 * Keeps two composable lambdas as fields of one object: the first draws the Visa banner's
 * fetch-button label in white, bold, centered 16 sp text, and the second shows
 * VisaExpandableContainer with the RW code type.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily
import pl.lorretec.restaurantclub.ui.theme.White

/**
 * As vals of an object, each lambda is created once and the same instance reaches every caller.
 */
internal object ComposableSingletons {
    // Label of the fetch button shown in the Visa banner
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.visa_banner_fetch_button_label),
            color = White,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            fontFamily = sofiaProFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    // Preview content of the container with no-op callbacks
    val lambda_2: @Composable () -> Unit = {
        VisaExpandableContainer(
            ConfirmFestivalExpensesSummaryViewModel.FestivalCodeType.RW,
            {},
            {}
        )
    }
}
