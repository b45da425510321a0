/*
 * Builds the table-booking widget's guests label and day/slot label from a TableBookingFilter. A
 * filter with exactly two guests and both day and slot set to ANY counts as the default selection.
 * Both public methods check that case first. guestsLabel then shows a fixed default text instead
 * of the count. daysRangeAndSlotLabel picks an empty label, a joined "any day" text, or the date
 * formatter's output.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filtering.tables.date.TableBookingFilterDateFormatter
import pl.lorretec.restaurantclub.listing.filtering.tables.date.TableBookingFilterDateFormatterImpl
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

// Guest count that counts as "no people selection made"
private const val PEOPLE_COUNT_DEFAULT = 2

class DailyTableBookingWidgetLabelsFormatter(
    private val dateFormatter: TableBookingFilterDateFormatter = TableBookingFilterDateFormatterImpl()
) : TableBookingWidgetLabelsFormatter {

    override fun guestsLabel(filter: TableBookingFilter): Label {
        return if (isDefaultSelection(filter)) Label.ofRes(R.string.table_booking_filter_default_selection)
        else filter.toGuestsLabel()
    }

    /**
     * Three cases: default selection gives an empty label; a changed guest count with any day and
     * slot (e.g. 4 guests) gives the any-day string; anything else gives the date formatter's
     * text. Both non-empty cases are joined after an empty text with ", ".
     */
    override fun daysRangeAndSlotLabel(filter: TableBookingFilter): Label {
        return if (isDefaultSelection(filter)) Label.empty()
        else if (filter.isOnlyPeopleSelected())
            joinLabels(
                Label.ofText(""),
                Label.ofRes(R.string.table_booking_filter_any_day_selection)
            )
        else joinLabels(
            Label.ofText(""),
            dateFormatter.format(filter)
        )
    }

    private fun TableBookingFilter.toGuestsLabel() =
        Label.ofPlural(R.plurals.reservation_guests_count, this.peopleCount, this.peopleCount)

    private fun joinLabels(vararg label: Label): JoiningLabel {
        return JoiningLabel(", ", label.toList())
    }

    /**
     * True only when peopleCount is 2 and both day and slot are ANY; for example, 3 guests with
     * any day and slot is not default.
     */
    private fun isDefaultSelection(filter: TableBookingFilter): Boolean {
        return filter.isPeopleSelectionDefault() && filter.isSlotAndDayAny()
    }

    private fun TableBookingFilter.isOnlyPeopleSelected(): Boolean {
        return !isPeopleSelectionDefault() && isSlotAndDayAny()
    }

    private fun TableBookingFilter.isPeopleSelectionDefault(): Boolean {
        return this.peopleCount == PEOPLE_COUNT_DEFAULT
    }

    private fun TableBookingFilter.isSlotAndDayAny(): Boolean {
        return this.toSelectedDay() == Day.ANY && this.toSelectedSlot() == Slot.ANY
    }
}
