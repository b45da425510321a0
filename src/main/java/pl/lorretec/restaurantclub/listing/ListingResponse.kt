/*
 * One page of listing restaurants, plus optional next-page info.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.paging.PageInfo

data class ListingResponse(
    val restaurants: List<ListingBuilder.Restaurant>,
    val nextPageInfo: PageInfo?
)
