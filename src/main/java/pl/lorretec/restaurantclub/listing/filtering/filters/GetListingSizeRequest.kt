/*
 * Carries the inputs for counting listing restaurants, where a null festivalId selects the plain
 * region count instead of the festival count.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region

data class GetListingSizeRequest(
    val filters: Set<Filter>,
    val regionId: Region.Id,
    val festivalId: FestivalId?,
    val tableBookingFilter: TableBookingFilter?
)
