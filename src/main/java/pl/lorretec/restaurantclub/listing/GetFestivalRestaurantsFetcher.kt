/*
 * Turns a GetFestivalRestaurantsRequest into a GetFestivalRestaurantsQuery, runs it through the
 * inherited Apollo call, and maps the data to a ListingResponse. get builds the query from the
 * request's festival, region, page info, filters and booking filter. It then converts the returned
 * nodes into listing restaurants and derives the next page info from the request's page info. Tag
 * creation goes through the injected TagFiltersCreator, which defaults to TagFiltersCreator.Impl.
 */
package pl.lorretec.restaurantclub.listing

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetFestivalRestaurantsQuery
import pl.lorretec.restaurantclub.api.RestaurantFragmentsMapper
import pl.lorretec.restaurantclub.api.type.ReservationFilter
import pl.lorretec.restaurantclub.api.type.TagFilter
import pl.lorretec.restaurantclub.api.toPageInfo
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.paging.PageInfo

class GetFestivalRestaurantsFetcher(
    executor: ApolloFetcher.OperationExecutor<GetFestivalRestaurantsQuery.Data, GetFestivalRestaurantsQuery.Variables, GetFestivalRestaurantsQuery>,
    private val tagFiltersCreator: TagFiltersCreator = TagFiltersCreator.Impl
) : ApolloFetcher<GetFestivalRestaurantsQuery.Data, GetFestivalRestaurantsQuery.Variables, GetFestivalRestaurantsQuery>(
    executor
), DataSource<GetFestivalRestaurantsRequest, ListingResponse> {

    override fun get(request: GetFestivalRestaurantsRequest): Single<ListingResponse> {
        val query = buildQuery(request)
        return call(query).map {
            toResponse(it, request.pageInfo)
        }
    }

    private fun buildQuery(request: GetFestivalRestaurantsRequest): GetFestivalRestaurantsQuery {
        return GetFestivalRestaurantsQuery(
            Input.optional(request.festivalId.value),
            request.regionId.value,
            buildCursorInput(request.pageInfo),
            buildLimitInput(request.pageInfo),
            buildTagsInput(request.filters),
            buildReservationFilterInput(request.tableBookingFilter)
        )
    }

    /**
     * When the filters yield no tags, the value passed on is null rather than an empty list. For
     * example, an empty filter set gives Input.optional(null).
     */
    private fun buildTagsInput(filters: Set<Filter>): Input<List<TagFilter>> =
        Input.optional(
            tagFiltersCreator.from(filters)
                .takeIf {
                    it.isNotEmpty()
                }
        )

    private fun buildCursorInput(pageInfo: PageInfo): Input<String> = Input.optional(pageInfo.cursor)

    private fun buildLimitInput(pageInfo: PageInfo): Input<Int> = Input.optional(pageInfo.size)

    /**
     * A null booking filter gives Input.optional(null). Any other filter is converted by
     * buildReservationFilter.
     */
    private fun buildReservationFilterInput(tableBookingFilter: TableBookingFilter?): Input<ReservationFilter> =
        Input.optional(
            tableBookingFilter.takeIf {
                it != null
            }?.let {
                buildReservationFilter(it)
            }
        )

    /**
     * The previous page info is passed along so the next page can be derived from the current one.
     */
    private fun toResponse(data: GetFestivalRestaurantsQuery.Data, previousPageInfo: PageInfo) =
        ListingResponse(
            restaurants = toRestaurants(data),
            nextPageInfo = createNextPageInfo(data, previousPageInfo)
        )

    /**
     * If nodes is null, the result is an empty list. Nodes for which combineIntoListing returns
     * null are skipped, so the result can be shorter than the page.
     */
    private fun toRestaurants(data: GetFestivalRestaurantsQuery.Data): List<ListingBuilder.Restaurant> =
        data.festivalEditionRestaurants().nodes().orEmpty().mapNotNull { node ->
            createRestaurant(node)
        }

    /**
     * The response's nextPageInfo fragment is combined by toPageInfo with the previous page info
     * and the response's total count. The result can be null.
     */
    private fun createNextPageInfo(
        data: GetFestivalRestaurantsQuery.Data,
        previousPageInfo: PageInfo
    ): PageInfo? = data.festivalEditionRestaurants().pageInfo().fragments()
        .nextPageInfo()
        .toPageInfo(
            previousPageInfo = previousPageInfo,
            totalCount = data.festivalEditionRestaurants().totalCount()
        )

    /**
     * Joins the restaurant's basic and extension fragments with the node's external sale URL and
     * menus. Any null returned here removes the node from the list.
     */
    private fun createRestaurant(node: GetFestivalRestaurantsQuery.Node): ListingBuilder.Restaurant? {
        val restaurant = node.restaurant()

        return RestaurantFragmentsMapper.combineIntoListing(
            basic = restaurant.fragments().basicRestaurant(),
            extension = restaurant.fragments().restaurantExtension(),
            externalSaleUrl = node.externalSaleUrl(),
            menus = node.menus()
        )
    }
}
