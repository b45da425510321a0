package pl.lorretec.restaurantclub.user.profile.discount

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import pl.lorretec.restaurantclub.user.profile.dicount.MyDiscountItem

/**
 * Lets a preview render once per discount type, three variants in all.
 */
private class PreviewParams : PreviewParameterProvider<MyDiscountItem.DiscountType> {
    override val values: Sequence<MyDiscountItem.DiscountType>
        get() = sequenceOf(
            MyDiscountItem.DiscountType.PEOPLE_COUNT,
            MyDiscountItem.DiscountType.TOTAL,
            MyDiscountItem.DiscountType.PERCENT
        )

}
