/*
 * Keys a tag lookup by region, with an optional festival that defaults to null.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region

data class GetTagsRequest(val regionId: Region.Id, val festivalId: FestivalId? = null)
