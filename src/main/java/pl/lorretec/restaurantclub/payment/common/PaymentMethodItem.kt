/*
 * Draws a single payment-method row in Jetpack Compose. The row shows an optional icon, the method
 * name, an expiry label or plain name, an optional default badge and an optional arrow. A tap goes
 * to one or both callbacks, chosen from the expiry and delete flags. The preview functions at the
 * end render the row with sample flag combinations, sharing no state.
 */
package pl.lorretec.restaurantclub.payment.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import pl.lorretec.restaurantclub.R

/**
 * Stateless composable: every visual and click decision comes from the parameters.
 * creditCardExpiredLabel is only displayed when creditCardExpired is true.
 */
@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    methodName: String,
    @DrawableRes iconResId: Int? = null,
    iconUrl: String? = null,
    showRightArrow: Boolean = false,
    creditCardExpired: Boolean = false,
    creditCardExpiredLabel: String = "",
    isDefaultCard: Boolean,
    isEnableToDelete: Boolean,
    onClick: () -> Unit,
    onDisableToDeleteClick: () -> Unit = {}
) {

    // clickable is placed before padding, so the tappable area covers the whole row including the
    // 24 dp horizontal and 22 dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // An expired card forwards the tap only if it may be deleted. For example, expired
                // with isEnableToDelete false skips onClick and calls only onDisableToDeleteClick,
                // while expired with it true calls only onClick.
                if (!creditCardExpired || isEnableToDelete) {
                    onClick()
                }

                // This check is independent of expiry. A valid card with isEnableToDelete false
                // calls onClick first and then onDisableToDeleteClick in the same tap.
                if (!isEnableToDelete) {
                    onDisableToDeleteClick()
                }
            }
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // A drawable resource wins over a URL when both are given, and with neither no icon is
        // drawn. Only the resource image is dimmed for expired cards; the URL image keeps full
        // opacity.
        if (iconResId != null) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (creditCardExpired) 0.5f else 1f)
                    .size(32.dp, 24.dp)
            )
        } else if (iconUrl != null) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp, 24.dp)
            )
        }

        // This gap is added even when no icon is drawn, so text always starts 18 dp further in.
        Spacer(modifier = Modifier.width(18.dp))

        // Exactly one text in each branch carries weight(1f), which fills the leftover width and
        // pushes the badge and arrow to the row's end. When expired, that is the label, so the
        // name keeps its natural width.
        if (creditCardExpired) {
            Text(
                modifier = Modifier.alpha(0.5f),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                text = methodName,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                text = creditCardExpiredLabel,
                color = colorResource(R.color.warn)

            )
        } else {
            Text(
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                text = methodName,
            )
        }

        // The badge text is fixed rather than taken from a parameter, and its trailing 8 dp gap
        // exists only when the badge is shown.
        if (isDefaultCard) {
            Text(
                modifier = Modifier
                    .background(colorResource(R.color.springGreenAlpha40), shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp),
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                text = "Domyślna",
                color = colorResource(R.color.springGreen)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The arrow has no trailing spacer because it is the last element before the row's end
        // padding.
        if (showRightArrow) {
            Icon(
                modifier = Modifier.size(8.dp, 12.dp),
                painter = painterResource(R.drawable.ic_arrow_right_no_padding),
                contentDescription = null,
                tint = colorResource(R.color.graysMedium)
            )
        }
    }
}

/**
 * Valid, non-default card with the arrow: only the name and arrow appear on the right.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodItemPreview() {
    PaymentMethodItem(
        methodName = "Credit Card",
        iconResId = R.drawable.ic_credit_card,
        showRightArrow = true,
        creditCardExpired = false,
        isDefaultCard = false,
        isEnableToDelete = true,
        onClick = {},
        onDisableToDeleteClick = {})
}

/**
 * Same as the first preview but marked default, to check the badge next to the arrow.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodItemPreview2() {
    PaymentMethodItem(
        methodName = "Credit Card",
        iconResId = R.drawable.ic_credit_card,
        showRightArrow = true,
        creditCardExpired = false,
        isDefaultCard = true,
        isEnableToDelete = true,
        onClick = {},
        onDisableToDeleteClick = {})
}

/**
 * Expired card: dimmed icon and name, with the warning label taking the flexible width.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodItemPreview3() {
    PaymentMethodItem(
        methodName = "Credit Card",
        iconResId = R.drawable.ic_credit_card,
        showRightArrow = false,
        creditCardExpired = true,
        creditCardExpiredLabel = "Wygasła 11/22",
        isDefaultCard = false,
        isEnableToDelete = true,
        onClick = {},
        onDisableToDeleteClick = {})
}

/**
 * Expired default card, showing the label and badge sharing the row.
 */
@Preview(showBackground = true)
@Composable
fun PaymentMethodItemPreview4() {
    PaymentMethodItem(
        methodName = "Credit Card",
        iconResId = R.drawable.ic_credit_card,
        showRightArrow = false,
        creditCardExpired = true,
        creditCardExpiredLabel = "Wygasła 11/22",
        isDefaultCard = true,
        isEnableToDelete = true,
        onClick = {},
        onDisableToDeleteClick = {})
}
