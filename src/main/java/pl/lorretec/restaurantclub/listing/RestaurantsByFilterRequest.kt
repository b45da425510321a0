/*
 * Bundles one region, one filter and a response size limit into a single restaurant query.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region

data class RestaurantsByFilterRequest(
        val regionId: Region.Id,
        val filter: Filter,
        val responseSizeLimit: Int
)
