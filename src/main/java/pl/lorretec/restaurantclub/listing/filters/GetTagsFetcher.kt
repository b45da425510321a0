/*
 * Loads the tags for a region, optionally narrowed to one festival, and turns them into domain Tag
 * objects. get builds a GetTagsQuery, runs it with the inherited call and maps each returned tag
 * through the asTag of its wholeTag fragment.
 */
package pl.lorretec.restaurantclub.listing.filters

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetTagsQuery
import pl.lorretec.restaurantclub.api.asTag
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsRequest
import pl.lorretec.restaurantclub.restaurant.Tag

class GetTagsFetcher(
    executor: ApolloFetcher.OperationExecutor<GetTagsQuery.Data, GetTagsQuery.Variables, GetTagsQuery>
) : ApolloFetcher<GetTagsQuery.Data, GetTagsQuery.Variables, GetTagsQuery>(executor),
    DataSource<GetTagsRequest, List<Tag>> {

    override fun get(request: GetTagsRequest): Single<List<Tag>> {
        return call(buildQuery(request)).map(::extractTagList)
    }

    private fun buildQuery(request: GetTagsRequest) =
        GetTagsQuery(
            Input.optional(request.festivalId?.value),
            Input.optional(request.regionId.value)
        )

    internal fun extractTagList(data: GetTagsQuery.Data): List<Tag> {
        // map keeps the order of the response; an empty tags list gives an empty result.
        return data.tags().map(::toDomain)
    }

    private fun toDomain(queryTag: GetTagsQuery.Tag): Tag {
        return queryTag.fragments().wholeTag().asTag()
    }
}
