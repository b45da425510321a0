/*
 * Value holder for a popup header's title and navigation icon, compared and copied as a data
 * class.
 */
package pl.lorretec.restaurantclub.common.bottomsheet

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel

data class PopupHeaderViewModel(
    override val title: Label,
    override val navigationIcon: ImageResolver
) : HeaderViewModel
