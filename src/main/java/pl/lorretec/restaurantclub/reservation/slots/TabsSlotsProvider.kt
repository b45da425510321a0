/*
 * Exposes slot selection data as LiveData and receives item selections through the inherited
 * listener.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

interface TabsSlotsProvider : SingleSelection.OnGenericItemSelectedListener<SlotItem> {

    val tabsSlots: LiveData<SingleSelection.Data<SlotItem>>
}
