/*
 * Keeps two composable lambdas as static fields on an object, so every use shares one instance: a
 * copy icon tinted with the graysMedium color, and a tooltip box showing the code-copied text.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.TooltipBox

internal object ComposableSingletonsMyDiscountItemView {
    @JvmField
    val lambda1: @Composable () -> Unit = 
        @Composable {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null,
                tint = colorResource(id = R.color.graysMedium),
            )
        }

    @JvmField
    val lambda2: @Composable () -> Unit = 
        @Composable {
            TooltipBox(
                text = stringResource(id = R.string.tooltip_code_copied_text),
            )
        }
}
