/*
 * Declares a use case that fetches one page of a restaurant collection by its id, returning
 * restaurants and a nullable next page info.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.paging.PageInfo

interface GetRestaurantCollectionUseCase : UseCase<GetRestaurantCollectionUseCase.Request, GetRestaurantCollectionUseCase.Response> {

    data class Request(
        val collectionId: String,
        val pageInfo: PageInfo
    )

    data class Response(
        val restaurants: List<ListingBuilder.Restaurant>,
        val nextPageInfo: PageInfo?
    )
}
