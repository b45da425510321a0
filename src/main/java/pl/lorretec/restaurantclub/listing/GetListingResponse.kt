/*
 * Carries only the next page position; restaurants go to the request's ListingBuilder.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.paging.PageInfo

data class GetListingResponse(val nextPageInfo: PageInfo?)
