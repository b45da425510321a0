/*
 * Turns a sorted stream of slots and their statuses into display items for single selection. The
 * indexOf and isSameAs overrides tell the base class how to locate a slot and when two slots count
 * as equal.
 */
package pl.lorretec.restaurantclub.reservation.slots

import com.brataro.utils.label.Label
import io.reactivex.Observable
import java.util.SortedMap
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.DayTime
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.reservation.Status
import pl.lorretec.restaurantclub.utils.recycler.selection.SelectionRetainingViewModel

class SlotsViewModel(
    slots: Observable<SortedMap<Slot, Status>>,
    initialSlot: Slot? = null
) : SelectionRetainingViewModel<Slot, SlotItem>(slots, initialSlot) {

    /**
     * Slot.ANY gets a fixed label and SlotDayTime.ANY, with no discount or fee; any other slot
     * carries its hour label, group, discount label and prime-time fee.
     */
    override fun toSingleSelectionData(data: ItemData<Slot>): SlotItem =
        if (data.datum == Slot.ANY) {
            SlotItem(
                Label.ofRes(R.string.table_selection_form_any_slot),
                data.isSelectable,
                SlotDayTime.ANY
            )
        } else {
            SlotItem(slotLabel(data), data.isSelectable, slotDayTime(data), discountLabel(data), data.datum.primeTimeFee)
        }

    private fun slotLabel(data: ItemData<Slot>) =
        if (data.datum.lastPlaces && data.isSelectable) {
            Label.ofRes(R.string.reservation_widget_popular_slot_label, data.datum.hour)
        } else {
            Label.ofText(data.datum.hour)
        }

    private fun discountLabel(data: ItemData<Slot>) =
        if (data.isSelectable && data.datum.discount > 0) {
            Label.ofRes(R.string.datum_discount_format, data.datum.discount)
        } else {
            null
        }

    private fun slotDayTime(data: ItemData<Slot>) =
        when (data.datum.dayTime) {
            DayTime.MORNING -> SlotDayTime.MORNING
            DayTime.AFTERNOON -> SlotDayTime.AFTERNOON
            DayTime.EVENING -> SlotDayTime.EVENING
        }

    /**
     * Matches on hour alone, while isSameAs also compares the day time. The first slot with an
     * equal hour wins, and no match gives -1.
     */
    override fun indexOf(list: List<Slot>, data: Slot?): Int =
        list.indexOfFirst { it.hour == data?.hour }

    override fun Slot.isSameAs(other: Slot): Boolean =
        dayTime == other.dayTime && hour == other.hour
}
