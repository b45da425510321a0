/*
 * Contract for a source of combined slot selection data that also receives the user's slot
 * selections.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

interface CombinedSlotsProvider : SingleSelection.OnItemSelectedListener {
    val combinedSlots: LiveData<SingleSelection.Data<SlotItem>>
}
