/*
 * A selectable reservation slot with a display label, an availability flag, its day-time group,
 * and an optional discount label and prime-time fee.
 */
package pl.lorretec.restaurantclub.reservation.slots

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

data class SlotItem(
    val slotInfo: Label,
    override val isAvailable: Boolean,
    val slotDayTime: SlotDayTime,
    val discount: Label? = null,
    val primeTimeFee: Double? = null
) : SingleSelection.Item
