/*
 * Holds the inputs for one page of festival restaurants: the festival, the region, the chosen
 * filters, an optional table-booking filter and the page position. The fetcher turns these into
 * query variables.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo

data class GetFestivalRestaurantsRequest(
    val festivalId: FestivalId,
    val regionId: Region.Id,
    val filters: Set<Filter>,
    val tableBookingFilter: TableBookingFilter?,
    val pageInfo: PageInfo
)
