/*
 * Carries everything one listing page fetch needs: the region, the selected filters, an optional
 * table-booking filter and the page to load.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo

data class GetRestaurantsRequest(
        val regionId: Region.Id,
        val filters: Set<Filter>,
        val tableBookingFilter: TableBookingFilter?,
        val pageInfo: PageInfo)
