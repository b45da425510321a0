/*
 * Common contract for calendar day rows that can be selected one at a time. Each implementation
 * supplies its own labels and fills the shared day-row binding itself.
 */
package pl.lorretec.restaurantclub.reservation.calendar.item

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.databinding.ItemReservationDayBinding
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

interface DayItem : SingleSelection.Item {
    val topInfo: Label
    val bottomInfo: String?
    val month: String
    fun bind(binding: ItemReservationDayBinding)
}
