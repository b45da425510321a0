/*
 * Holds the region, filters and optional table booking filter sent to the restaurant count source
 * when no festival is selected.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region

data class GetRestaurantsCountRequest(
    val regionId: Region.Id,
    val filters: Set<Filter>,
    val tableBookingFilter: TableBookingFilter?
)
