/*
 * Picks the choose-region screen's button label from the button's validity: valid shows the select
 * label, otherwise the choose-region label. The navigation icon is always visible in this variant.
 */
package pl.lorretec.restaurantclub.region.selection

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class CancelableVariantViewModel(
    buttonValidable: Validable
) : ChooseRegionContract.VariantLabelViewModel {

    override val isNavigationIconVisible: Boolean = true

    /**
     * Each validity value becomes a string resource, is wrapped with Label.ofRes and is exposed as
     * LiveData, so the label follows the same state that enables the button.
     */
    override val buttonLabel: LiveData<Label> = buttonValidable
        .isValid
        .map(::toTextResource)
        .map(Label::ofRes)
        .toLiveData()

    @StringRes
    private fun toTextResource(isButtonActivated: Boolean): Int =
        if (isButtonActivated) {
            R.string.select_label
        } else {
            R.string.choose_region_label
        }
}
