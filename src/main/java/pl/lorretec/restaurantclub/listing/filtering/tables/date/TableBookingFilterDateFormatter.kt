/*
 * Declares turning a table-booking filter into one displayable date label.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables.date

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter

interface TableBookingFilterDateFormatter {
    fun format(filter: TableBookingFilter): Label
}
