/*
 * Keeps two composable lambdas in a single object: a close icon and a PhoneNumberVerifyScreen
 * filled with sample data.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lorretec.restaurantclub.R

object `ComposableSingletons$PhoneNumberVerifyScreenKt` {

    /**
     * This is the same untinted-description close icon as the form screen's, sized 28 dp and
     * tinted with the theme's onSurface color.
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
     * Fixed sample number with empty callbacks, so try-again and dismiss do nothing here.
     */
    internal var lambda_2: @Composable () -> Unit = {
        PhoneNumberVerifyScreen(
            phoneNumber = "123 456 789",
            onTryAgain = { },
            dismiss = { },
        )
    }
}
