/*
 * Serves paged restaurant listings from a GraphQL query. get turns a GetRestaurantsRequest into a
 * GetRestaurantsQuery, runs it through the inherited call and maps the returned Data into a
 * ListingResponse. Paging, tag filters and the optional table-booking filter each become one query
 * input. The request's page info is passed along so the next page can be derived from it. Each
 * returned node is merged from its two fragments into one listing restaurant.
 */
package pl.lorretec.restaurantclub.listing

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ApolloFetcher.OperationExecutor
import pl.lorretec.restaurantclub.api.GetRestaurantsQuery
import pl.lorretec.restaurantclub.api.GetRestaurantsQuery.Data
import pl.lorretec.restaurantclub.api.GetRestaurantsQuery.Node
import pl.lorretec.restaurantclub.api.GetRestaurantsQuery.Variables
import pl.lorretec.restaurantclub.api.RestaurantFragmentsMapper
import pl.lorretec.restaurantclub.api.toPageInfo
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.paging.PageInfo

class GetRestaurantsFetcher(
    executor: OperationExecutor<Data, Variables, GetRestaurantsQuery>,
    private val tagFiltersCreator: TagFiltersCreator = TagFiltersCreator.Impl) :
    ApolloFetcher<Data, Variables, GetRestaurantsQuery>(executor),
    DataSource<GetRestaurantsRequest, ListingResponse> {

    /**
     * The same request supplies both the query inputs and the page info that serves as the
     * previous page when the next one is built.
     */
    override fun get(request: GetRestaurantsRequest): Single<ListingResponse> = buildQuery(request)
            .let { call(it) }
            .map { it.toResponse(request.pageInfo) }

    private fun buildQuery(request: GetRestaurantsRequest) = GetRestaurantsQuery(
                request.regionId.value,
                request.pageInfo.buildCursorInput(),
                request.pageInfo.buildLimitInput(),
                request.filters.buildTagsInput(),
                request.tableBookingFilter.buildReservationFilterInput()
        )

    /**
     * An empty tag list is sent as null rather than as an empty list; for example, filters that
     * yield no tags give Input.optional(null).
     */
    private fun Set<Filter>.buildTagsInput() =
            tagFiltersCreator.from(this)
                    .ifEmpty { null }
                    .let { Input.optional(it) }

    private fun PageInfo.buildCursorInput() = Input.optional(cursor)

    private fun PageInfo.buildLimitInput() = Input.optional(size)

    /**
     * A null filter skips buildReservationFilter entirely and still yields an optional input,
     * holding null.
     */
    private fun TableBookingFilter?.buildReservationFilterInput() =
            this?.let { buildReservationFilter(it) }.let { Input.optional(it) }


    private fun Data.toResponse(previousPageInfo: PageInfo) = ListingResponse(
            restaurants = toRestaurants(),
            nextPageInfo = createNextPageInfo(previousPageInfo))

    /**
     * A missing nodes list gives an empty restaurant list instead of null.
     */
    private fun Data.toRestaurants() = restaurants()
            .nodes()
            ?.map { it.createRestaurant() }
            .orEmpty()

    /**
     * Builds the next page from the server's page fragment and the previous page info, with
     * totalCount taken from the server.
     */
    private fun Data.createNextPageInfo(previousPageInfo: PageInfo) =
            restaurants()
                    .pageInfo()
                    .fragments()
                    .nextPageInfo()
                    .toPageInfo(previousPageInfo,
                            totalCount = restaurants().totalCount())

    private fun Node.createRestaurant(): ListingBuilder.Restaurant {
        val basicRestaurant = fragments().basicRestaurant()
        val restaurantExtension = fragments().restaurantExtension()
        return RestaurantFragmentsMapper.combineIntoListing(basicRestaurant, restaurantExtension)
    }
}
