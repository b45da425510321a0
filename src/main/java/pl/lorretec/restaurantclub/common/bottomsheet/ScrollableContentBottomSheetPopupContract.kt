/*
 * Declares the title and navigation icon that a popup header view model must expose.
 */
package pl.lorretec.restaurantclub.common.bottomsheet

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

interface ScrollableContentBottomSheetPopupContract {

    interface HeaderViewModel {
        val title: Label
        val navigationIcon: ImageResolver
    }
}
