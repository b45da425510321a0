/*
 * Turns a CombinedSlotsProvider into a single combined slots page. The provider's slot stream
 * feeds a selection view model, and user selections go back to the same provider as the page's
 * listener.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

class CombinedSlotsConfigurationProvider(
    private val combinedSlotsProvider: CombinedSlotsProvider
) : SlotsConfigurationProvider {

    private val viewModel = object : SingleSelection.ViewModel<SlotItem> {
        override val data: LiveData<SingleSelection.Data<SlotItem>> =
            combinedSlotsProvider.combinedSlots
    }
    private val combinedPage = SlotPageViewModel.Combined(
        slotsViewModel = viewModel,
        selectionListener = combinedSlotsProvider
    )

    /**
     * Each emission of combinedSlots yields a new Combined wrapper around the same page instance,
     * while the slot values reach the page through viewModel.
     */
    override val configuration: LiveData<SlotsConfiguration> = combinedSlotsProvider.combinedSlots
        .map { SlotsConfiguration.Combined(combinedPage) }
}
