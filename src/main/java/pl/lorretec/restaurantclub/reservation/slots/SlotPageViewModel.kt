/*
 * Models a page of slot choices, either a tab for one SlotDayTime or a combined page, each
 * exposing a single-selection slot list and a title.
 */
package pl.lorretec.restaurantclub.reservation.slots

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

sealed class SlotPageViewModel {
    abstract val title: Label
    abstract val slotsViewModel: SingleSelection.ViewModel<SlotItem>

    data class Tab(
        val slotDayTime: SlotDayTime,
        override val slotsViewModel: SingleSelection.ViewModel<SlotItem>,
        val selectionListener: SingleSelection.OnGenericItemSelectedListener<SlotItem>
    ) : SlotPageViewModel() {
        // The title is read from slotDayTime on every access.
        override val title: Label get() = slotDayTime.title
    }

    data class Combined(
        override val slotsViewModel: SingleSelection.ViewModel<SlotItem>,
        val selectionListener: SingleSelection.OnItemSelectedListener
    ) : SlotPageViewModel() {
        /**
         * The combined page has no single day to name, so its title is empty.
         */
        override val title: Label = Label.empty()
    }
}
