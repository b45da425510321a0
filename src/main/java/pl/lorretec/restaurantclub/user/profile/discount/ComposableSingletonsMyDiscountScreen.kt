/*
 * Holds one composable lambda rendering MyDiscountScreen with no items and a back-button handler
 * that does nothing.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyDiscountScreen {
    @JvmField
    val lambda1: @Composable () -> Unit = 
        @Composable {
            MyDiscountScreen(
                items = emptyList(),
                onBackButtonClick = {},
            )
        }
}
