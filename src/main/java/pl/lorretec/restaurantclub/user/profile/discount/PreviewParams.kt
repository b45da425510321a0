/*
 * Supplies the people-count, total and percent discount types as Compose preview parameters, so a
 * preview using this provider renders once per type.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewParams : PreviewParameterProvider<MyDiscountItem.DiscountType> {
    override val values: Sequence<MyDiscountItem.DiscountType>
        get() = sequenceOf(
            MyDiscountItem.DiscountType.PEOPLE_COUNT,
            MyDiscountItem.DiscountType.TOTAL,
            MyDiscountItem.DiscountType.PERCENT
        )

}
