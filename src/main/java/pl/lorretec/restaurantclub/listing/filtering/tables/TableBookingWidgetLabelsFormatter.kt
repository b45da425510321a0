/*
 * Contract for turning a TableBookingFilter into the widget's guests label and day/slot label.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter

interface TableBookingWidgetLabelsFormatter {
    fun daysRangeAndSlotLabel(filter: TableBookingFilter): Label
    fun guestsLabel(filter: TableBookingFilter): Label
}
