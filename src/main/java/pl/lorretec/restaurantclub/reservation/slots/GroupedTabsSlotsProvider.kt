/*
 * Splits the tab slot selection into groups by time of day. groupedSlots regroups every tab
 * emission by SlotDayTime, slotsDataByDayTime exposes one group as its own stream, and selections
 * are passed straight back to the tab provider. The selected slot keeps its selection only in the
 * group that holds it.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

class GroupedTabsSlotsProvider(
    private val tabsSlotsProvider: TabsSlotsProvider
) : SlotByDayTimeProvider, SingleSelection.OnGenericItemSelectedListener<SlotItem> {

    companion object {
        private const val NO_SELECTION = -1
    }

    override val groupedSlots = tabsSlotsProvider.tabsSlots.map(::toGroupedSelectionData)

    override fun slotsDataByDayTime(slotDayTime: SlotDayTime): LiveData<SingleSelection.Data<SlotItem>> =
        groupedSlots.map { it[slotDayTime] ?: emptyData() }

    override fun toSelectedDayTime(slotsByGroup: Map<SlotDayTime, SingleSelection.Data<SlotItem>>): SlotDayTime {
        // Throws NoSuchElementException if no group has a selected index, for example when the tab
        // data has nothing selected.
        return slotsByGroup.entries.first { it.value.selectedItemIndex != NO_SELECTION }.key
    }

    private fun toGroupedSelectionData(
        data: SingleSelection.Data<SlotItem>
    ): Map<SlotDayTime, SingleSelection.Data<SlotItem>> {
        val grouped: Map<SlotDayTime, List<SlotItem>> = data.items.groupBy { it.slotDayTime }
        // getOrNull turns an out-of-range index such as NO_SELECTION into null, so no slot is
        // found.
        val slot: SlotItem? = data.items.getOrNull(data.selectedItemIndex)
        // indexOf gives -1 in groups without the selected slot: items [M1, E1, E2] with index 2
        // give EVENING index 1 and MORNING index -1.
        return grouped.mapValues { (_, slots: List<SlotItem>) ->
            SingleSelection.Data(
                items = slots,
                selectedItemIndex = slots.indexOf(slot)
            )
        }
    }

    private fun <T : SingleSelection.Item> emptyData(): SingleSelection.Data<T> {
        return SingleSelection.Data(emptyList(), NO_SELECTION)
    }

    override fun onItemSelected(item: SlotItem) = tabsSlotsProvider.onItemSelected(item)
}
