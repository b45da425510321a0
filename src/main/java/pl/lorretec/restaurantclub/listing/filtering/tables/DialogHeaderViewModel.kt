/*
 * Supplies the filter dialog header with a fixed title and a save button, with the negative button
 * hidden. A save click posts TableBookingFilterDialogSaveClick through the shared Controller, and
 * the dialog fragment handles that event by dismissing itself.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class DialogHeaderViewModel : TwoActionBottomDialogContract.HeaderViewModel {
    override val title: LiveData<Label> =
        liveDataOf(Label.ofRes(R.string.table_booking_filter_dialog_header))

    override val negativeButtonVisibility: LiveData<Boolean> =
        liveDataOf(false)

    /**
     * The negative button is made invisible by negativeButtonVisibility, so this handler has
     * nothing to react to.
     */
    override fun onNegativeButtonClicked() {

    }
    override val negativeButtonLabel: Label =
        Label.empty()

    override fun onPositiveButtonClicked() {
        Controller.INSTANCE.post(TableBookingFilterDialogSaveClick)
    }
    override val positiveButtonLabel: Label =
        Label.ofRes(R.string.save)
}
