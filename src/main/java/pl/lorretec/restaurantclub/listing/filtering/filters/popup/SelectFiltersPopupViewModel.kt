/*
 * Backs the filter popup's header. The title is the tag type's localized name, and the two button
 * labels are fixed resources. The clear button shows only while at least one filter is selected.
 * Clicks do nothing locally: they post Clear or Submit events on the Controller for the popup's
 * handlers to act on.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.filtering.filters.ClearSelectedFiltersEvent
import pl.lorretec.restaurantclub.listing.filtering.filters.SubmitSelectedFiltersEvent
import pl.lorretec.restaurantclub.listing.filtering.localizedName
import pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf

class SelectFiltersPopupViewModel(
    type: Tag.Type,
    initialSelection: BooleanArray,
    private val controller: Controller = Controller.INSTANCE
) : TwoActionBottomDialogContract.HeaderViewModel {

    /**
     * Computed once from the starting selection: [false, true] starts visible, while an all-false
     * or empty array starts hidden.
     */
    override val negativeButtonVisibility: MutableLiveData<Boolean> = mutableLiveDataOf(hasSelection(initialSelection))
    override val title: LiveData<Label> = liveDataOf(Label.ofRes(type.localizedName()))
    override val negativeButtonLabel: Label = Label.ofRes(R.string.filter_dialog_negative_button)
    override val positiveButtonLabel: Label = Label.ofRes(R.string.filter_dialog_positive_button)

    fun newSelection(selection: BooleanArray) {
        // postValue lets the update come from any thread; observers see it later on the main
        // thread.
        negativeButtonVisibility.postValue(hasSelection(selection))
    }

    override fun onNegativeButtonClicked() {
        controller.post(ClearSelectedFiltersEvent)
    }

    override fun onPositiveButtonClicked() {
        controller.post(SubmitSelectedFiltersEvent)
    }

    /**
     * An empty array counts as no selection.
     */
    private fun hasSelection(selection: BooleanArray): Boolean = selection.contains(true)
}
