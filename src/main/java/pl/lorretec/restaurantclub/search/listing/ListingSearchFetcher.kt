/*
 * Runs the listing search GraphQL query for one festival, region and text. It turns each returned
 * festival-edition restaurant into a search restaurant. As a DataSource, get builds the query,
 * runs it through the inherited call, and maps the response. Tag results are always left empty.
 */
package pl.lorretec.restaurantclub.search.listing

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ListingSearchQuery
import pl.lorretec.restaurantclub.api.asSearchResult
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.search.SearchResult

class ListingSearchFetcher(
    executor: ApolloFetcher.OperationExecutor<ListingSearchQuery.Data, ListingSearchQuery.Variables, ListingSearchQuery>
) : ApolloFetcher<ListingSearchQuery.Data, ListingSearchQuery.Variables, ListingSearchQuery>(executor),
    DataSource<ListingSearchRequest, SearchResult> {

    /**
     * Emits one SearchResult per request, or passes on whatever error the call emits.
     */
    override fun get(request: ListingSearchRequest): Single<SearchResult> =
        call(buildQuery(request))
            .map { it.toSearchResult() }

    private fun buildQuery(request: ListingSearchRequest) =
        ListingSearchQuery(
            request.festivalId.value,
            request.query.toString(),
            request.regionId.value
        )

    private fun ListingSearchQuery.Data.toSearchResult() =
        festivalEditionRestaurants().toSearchRestaurants().let { restaurants ->
            SearchResult(restaurants, emptyList())
        }

    private fun ListingSearchQuery.FestivalEditionRestaurants.toSearchRestaurants(): List<SearchResult.Restaurant> =
        nodes().orEmpty().map { it.restaurant().fragments().basicRestaurant().asSearchResult() }
}
