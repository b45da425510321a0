/*
 * Pairs the source of available tables with the converter that turns a selection into booking
 * data.
 */
package pl.lorretec.restaurantclub.listing.daily

import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.SelectionToTableBookingDataConverter

data class ListingDailyResponse(val provider: AvailableTablesDataProvider, val converter: SelectionToTableBookingDataConverter)
