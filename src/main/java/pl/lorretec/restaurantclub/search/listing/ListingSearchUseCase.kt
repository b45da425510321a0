/*
 * Serves search requests by turning each into a listing search and handing it to the data source.
 * The festival is fixed when the use case is built.
 */
package pl.lorretec.restaurantclub.search.listing

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.search.SearchRequest
import pl.lorretec.restaurantclub.search.SearchResult

class ListingSearchUseCase(
    private val festivalId: FestivalId,
    private val listingSearchDataSource: DataSource<ListingSearchRequest, SearchResult>
) : UseCase<SearchRequest, SearchResult> {
    override operator fun invoke(request: SearchRequest): Single<SearchResult> =
        listingSearchDataSource.get(request.toListingSearchRequest())

    private fun SearchRequest.toListingSearchRequest() =
        ListingSearchRequest(regionId, festivalId, query)
}
