/*
 * Counts the restaurants in one region that match the chosen tag filters and an optional table
 * booking filter, as a DataSource that returns a Single of Int. get builds a
 * GetRestaurantsCountQuery from the request, sends it with the inherited call and maps the
 * response to its total count. The injected TagFiltersCreator, TagFiltersCreator.Impl by default,
 * turns the filter set into query tag filters.
 */
package pl.lorretec.restaurantclub.listing.filters

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetRestaurantsCountQuery
import pl.lorretec.restaurantclub.api.type.ReservationFilter
import pl.lorretec.restaurantclub.api.type.TagFilter
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.TagFiltersCreator
import pl.lorretec.restaurantclub.listing.buildReservationFilter
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filtering.filters.GetRestaurantsCountRequest

class GetRestaurantsCountFetcher(
    executor: ApolloFetcher.OperationExecutor<GetRestaurantsCountQuery.Data, GetRestaurantsCountQuery.Variables, GetRestaurantsCountQuery>,
    private val tagFiltersCreator: TagFiltersCreator = TagFiltersCreator.Impl
) : ApolloFetcher<GetRestaurantsCountQuery.Data, GetRestaurantsCountQuery.Variables, GetRestaurantsCountQuery>(executor),
    DataSource<GetRestaurantsCountRequest, Int> {

    override fun get(request: GetRestaurantsCountRequest): Single<Int> {
        // buildQuery runs eagerly as an argument, so a failure while building it is thrown from
        // get, not emitted.
        return call(buildQuery(request)).map(::toResponse)
    }

    private fun buildQuery(request: GetRestaurantsCountRequest) =
        GetRestaurantsCountQuery(
            request.regionId.value,
            buildTagsInput(request.filters),
            buildReservationFilterInput(request.tableBookingFilter)
        )

    // An empty tag list is sent as an absent value
    private fun buildTagsInput(filters: Set<Filter>): Input<List<TagFilter>> {
        val tagFilters = tagFiltersCreator.from(filters).takeIf { it.isNotEmpty() }
        // A null list becomes an absent Input, so the query is sent without tag filters.
        return Input.optional(tagFilters)
    }

    private fun buildReservationFilterInput(tableBookingFilter: TableBookingFilter?): Input<ReservationFilter> {
        // A null booking filter leaves the reservation input absent.
        return Input.optional(tableBookingFilter?.let(::buildReservationFilter))
    }

    /**
     * The count is taken from restaurants().totalCount().
     */
    internal fun toResponse(data: GetRestaurantsCountQuery.Data) = data.restaurants().totalCount()
}
