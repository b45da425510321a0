/*
 * Contract for slot selection split by time of day: the full grouped map, a stream for one group,
 * and a way to find which group holds the selection.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

interface SlotByDayTimeProvider {
    val groupedSlots: LiveData<Map<SlotDayTime, SingleSelection.Data<SlotItem>>>

    fun slotsDataByDayTime(slotDayTime: SlotDayTime): LiveData<SingleSelection.Data<SlotItem>>
    fun toSelectedDayTime(slotsByGroup: Map<SlotDayTime, SingleSelection.Data<SlotItem>>): SlotDayTime
}
