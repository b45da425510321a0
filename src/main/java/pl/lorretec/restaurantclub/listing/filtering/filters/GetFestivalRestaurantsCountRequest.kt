/*
 * Data for a request that counts festival restaurants matching a region, a set of filters and an
 * optional table booking filter. Being a data class, it compares by value.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region

data class GetFestivalRestaurantsCountRequest(
    val festivalId: FestivalId,
    val regionId: Region.Id,
    val filters: Set<Filter>,
    val tableBookingFilter: TableBookingFilter?
)
