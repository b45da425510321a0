/*
 * Tags each slot data emission with the detector's verdict on whether the items need partitioning,
 * then feeds it to the tab output or the combined output. Selections from either output go back to
 * SlotsViewModel as positions.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pl.lorretec.restaurantclub.utils.arch.filter
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

internal class SlotsProvider(
    private val slotsViewModel: SlotsViewModel,
    partitioningDetector: SlotPartitioningNecessityDetector
) :
    TabsSlotsProvider,
    CombinedSlotsProvider {

    /**
     * One shared source runs the detector, so both outputs below read the same decision for each
     * emission.
     */
    private val slotsWithDetectedPartitioning =
        slotsViewModel.data.map { data -> Pair(data, partitioningDetector.isPartitionNecessary(data.items)) }

    override val tabsSlots: LiveData<SingleSelection.Data<SlotItem>> = slotsWithDetectedPartitioning
        .filter { it.second }
        .map { it.first }

    override val combinedSlots: LiveData<SingleSelection.Data<SlotItem>> = slotsWithDetectedPartitioning
        .filter { !it.second }
        .map { it.first }

    override fun onItemSelected(item: SlotItem) {
        // Does nothing until the slot data has emitted a value.
        slotsViewModel.data.value
            ?.run {
                // An item missing from the current list gives -1, and that -1 is passed on
                // unchanged.
                val position = items.indexOf(item)
                slotsViewModel.onItemSelected(position)
            }
    }

    override fun onItemSelected(position: Int) {
        slotsViewModel.onItemSelected(position)
    }
}
