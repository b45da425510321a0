/*
 * Represents the calendar entry for picking no particular day. Its top label is a fixed string
 * resource, and it has no bottom text or month. Binding it hands the item to the layout and sizes
 * the top text with the info dimension.
 */
package pl.lorretec.restaurantclub.reservation.calendar.item

import android.util.TypedValue
import android.widget.TextView

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemReservationDayBinding

data class AnyDayItem(
    override val isAvailable: Boolean
) : DayItem {

    override val topInfo: Label = Label.ofRes(R.string.table_selection_form_any_day)
    override val bottomInfo: String? = null
    /**
     * The empty string stands in for a month because the interface declares month as non-null.
     */
    override val month: String = ""

    override fun bind(binding: ItemReservationDayBinding) {
        binding.dayItem = this

        binding.itemReservationDayTopInfo.configureTopInfo()
    }

    private fun TextView.configureTopInfo() {
        // getDimension already returns pixels, so the PX unit stops setTextSize from scaling the
        // value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.table_selection_form_day_text_size_info))
    }

}
