/*
 * Supplies the button and navigation state for the screen variant that hides the navigation icon.
 * The button label is re-derived from every validity emission.
 */
package pl.lorretec.restaurantclub.region.selection

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class NotCancelableVariantViewModel(
    buttonValidable: Validable
) : ChooseRegionContract.VariantLabelViewModel {

    override val isNavigationIconVisible: Boolean = false

    override val buttonLabel: LiveData<Label> = buttonValidable
        .isValid
        .map(::toTextResource)
        .map(Label.Companion::ofRes)
        .toLiveData()

    @StringRes
    private fun toTextResource(isButtonActivated: Boolean) = run {
        // Valid input gives the proceed label, invalid gives the choose label, e.g. false maps to
        // choose_region_label.
        if (isButtonActivated) R.string.choose_region_proceed_label else R.string.choose_region_label
    }
}
