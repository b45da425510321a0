/*
 * Fetches search results for a query and region through an Apollo GraphQL query and turns the
 * response into a SearchResult. get builds the query from the request, hands it to the inherited
 * call, then splits the returned search entries into restaurants and tags.
 */
package pl.lorretec.restaurantclub.search

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.SearchQuery
import pl.lorretec.restaurantclub.api.asSearchResult
import pl.lorretec.restaurantclub.api.asTag
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.restaurant.Tag

class SearchFetcher(executor: ApolloFetcher.OperationExecutor<SearchQuery.Data, SearchQuery.Variables, SearchQuery>) :
    ApolloFetcher<SearchQuery.Data, SearchQuery.Variables, SearchQuery>(executor),
    DataSource<SearchRequest, SearchResult> {

    /**
     * An error from call passes through unchanged, because map only transforms successful data.
     */
    override fun get(request: SearchRequest): Single<SearchResult> =
        call(buildQuery(request))
            .map { data -> data.toSearchResult() }

    private fun buildQuery(request: SearchRequest) =
        SearchQuery(
            request.query.toString(),
            request.regionId.value
        )

    private fun SearchQuery.Data.toSearchResult(): SearchResult {
        // Entries with a null basicRestaurant fragment are dropped by pickRestaurants, and entries
        // with a null wholeTag by pickTags, so one entry can land in either list, both or neither.
        // The sequence is walked once for each pick.
        val fragments = search()
            .map { it.fragments() }
            .asSequence()
        return SearchResult(
            restaurants = fragments.pickRestaurants(),
            tags = fragments.pickTags()
        )
    }

    private fun Sequence<SearchQuery.Search.Fragments>.pickRestaurants(): List<SearchResult.Restaurant> =
        this.map { it.basicRestaurant() }
            .filterNotNull()
            .map { it.asSearchResult() }
            .toList()

    private fun Sequence<SearchQuery.Search.Fragments>.pickTags(): List<Tag> =
        this.map { it.wholeTag() }
            .filterNotNull()
            .map { it.asTag() }
            .toList()
}
