/*
 * Holds four composable lambdas as fields of a single object, so each is built once and shared by
 * every caller. They are a close icon, a send-code label, and two PhoneNumberFormScreen previews
 * that differ only in their title resource and ignore dismiss.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R

object `ComposableSingletons$PhoneNumberFormScreenKt` {

    /**
     * A null contentDescription lets accessibility services skip this icon. The tint comes from
     * the current theme's onSurface color.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * The RowScope receiver means this can only run inside a Row-scoped slot, such as a button's
     * content. The text color is fixed to white rather than taken from the theme.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.phone_number_form_screen_send_code_label),
            style = MaterialTheme.typography.labelLarge,
            color = Color.White,
        )
    }

    internal var lambda_3: @Composable () -> Unit = {
        PhoneNumberFormScreen(
            screenTitleResId = R.string.phone_number_form_screen_title,
            onDismissRequest = { },
        )
    }

    /**
     * Same as lambda_3 except for the user-specific title resource.
     */
    internal var lambda_4: @Composable () -> Unit = {
        PhoneNumberFormScreen(
            screenTitleResId = R.string.phone_number_form_screen_user_title,
            onDismissRequest = { },
        )
    }
}
