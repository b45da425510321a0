/*
 * Bundles the festival details with the table availability provider and the selection converter,
 * which ListingFestivalResponseSource later passes on to build a TableBookingFilterViewModel.
 */
package pl.lorretec.restaurantclub.listing.festival

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.SelectionToTableBookingDataConverter

data class ListingFestivalResponse(
    val festivalInfo: FestivalInfo,
    val provider: AvailableTablesDataProvider,
    val converter: SelectionToTableBookingDataConverter
)
