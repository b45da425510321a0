/*
 * Exposes the slots of one day-time group as single-selection data and passes each picked item to
 * the injected listener; the data is fetched once, when the object is built.
 */
package pl.lorretec.restaurantclub.reservation.slots

import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

class SlotsByDayTimeViewModel(
    slotDayTime: SlotDayTime,
    slotByDayTimeProvider: SlotByDayTimeProvider,
    private val onGenericItemSelectedListener: SingleSelection.OnGenericItemSelectedListener<SlotItem>
) : SingleSelection.ViewModel<SlotItem>, SingleSelection.OnGenericItemSelectedListener<SlotItem> {

    override val data = slotByDayTimeProvider.slotsDataByDayTime(slotDayTime)

    override fun onItemSelected(item: SlotItem) {
        onGenericItemSelectedListener.onItemSelected(item)
    }
}
