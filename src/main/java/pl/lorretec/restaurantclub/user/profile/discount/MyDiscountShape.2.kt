/*
 * Shows one discount card in the IDE preview inside the app theme, built from a percent-type item,
 * with null passed for the remove, background-picture and use-in-session callbacks.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.user.profile.dicount.MyDiscountItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun MyDiscountShapeTopPreview() {
    RcTheme {

        MyDiscountItemComposable(
            item = MyDiscountItem(
                "Example Bistro",
                10,
                MyDiscountItem.DiscountType.PERCENT,
                null,
                null,
                0,
                false,
                false
            ), onRemove = null, onProfilePicAsBgClicked = null, onUseInSessionClicked = null
        )
    }

}
