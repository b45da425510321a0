/*
 * Describes one concrete calendar day whose labels, month and availability all come from the
 * caller. Binding sets the item on the layout and sizes the top text with the number dimension
 * instead of the info dimension.
 */
package pl.lorretec.restaurantclub.reservation.calendar.item

import android.util.TypedValue
import android.widget.TextView

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemReservationDayBinding

data class ParticularDayItem(
    override val topInfo: Label,
    override val bottomInfo: String?,
    override val month: String,
    override val isAvailable: Boolean
) : DayItem {

    override fun bind(binding: ItemReservationDayBinding) {
        binding.dayItem = this

        binding.itemReservationDayTopInfo.configureTopInfo()
    }

    private fun TextView.configureTopInfo() {
        // The dimension is already in pixels, hence the PX unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.table_selection_form_day_text_size_number))
    }

}
