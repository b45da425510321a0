/*
 * Holds the region, festival and search text that make up one listing search query.
 */
package pl.lorretec.restaurantclub.search.listing

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region

data class ListingSearchRequest(
    val regionId: Region.Id,
    val festivalId: FestivalId,
    val query: CharSequence
)
