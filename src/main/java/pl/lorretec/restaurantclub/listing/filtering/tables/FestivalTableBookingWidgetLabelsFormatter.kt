/*
 * A festival variant of the widget label formatter that has no default-selection case. The guests
 * label is always the pluralized guest count. The day/slot label is always the formatted date,
 * joined after an empty text with ", ".
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filtering.tables.date.TableBookingFilterDateFormatter
import pl.lorretec.restaurantclub.listing.filtering.tables.date.TableBookingFilterDateFormatterImpl
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class FestivalTableBookingWidgetLabelsFormatter(
    private val dateFormatter: TableBookingFilterDateFormatter = TableBookingFilterDateFormatterImpl()
) : TableBookingWidgetLabelsFormatter {

    override fun guestsLabel(filter: TableBookingFilter): Label {
        return filter.toGuestsLabel()
    }

    /**
     * Narrows the declared return type to JoiningLabel, which still satisfies the interface's
     * Label return.
     */
    override fun daysRangeAndSlotLabel(filter: TableBookingFilter): JoiningLabel {
        return JoiningLabel(
            ", ",
            Label.ofText(""),
            dateFormatter.format(filter)
        )
    }

    /**
     * The count is passed both as the plural quantity and as the format argument, so 3 selects the
     * plural form for 3 and fills it with "3".
     */
    private fun TableBookingFilter.toGuestsLabel() =
        Label.ofPlural(R.plurals.reservation_guests_count, this.peopleCount, this.peopleCount)
}
