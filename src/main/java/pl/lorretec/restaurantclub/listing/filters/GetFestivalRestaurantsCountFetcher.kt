/*
 * Counts the restaurants of one festival in one region that match the chosen tag filters and an
 * optional table booking filter, as a DataSource that returns a Single of Int. get builds a
 * GetFestivalRestaurantsCountQuery from the request, runs it through the inherited call and maps
 * the response to its total count. Tag filters are converted by the injected TagFiltersCreator,
 * which defaults to TagFiltersCreator.Impl.
 */
package pl.lorretec.restaurantclub.listing.filters

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetFestivalRestaurantsCountQuery
import pl.lorretec.restaurantclub.api.type.ReservationFilter
import pl.lorretec.restaurantclub.api.type.TagFilter
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.listing.TagFiltersCreator
import pl.lorretec.restaurantclub.listing.buildReservationFilter
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filtering.filters.GetFestivalRestaurantsCountRequest

class GetFestivalRestaurantsCountFetcher(
    executor: ApolloFetcher.OperationExecutor<GetFestivalRestaurantsCountQuery.Data, GetFestivalRestaurantsCountQuery.Variables, GetFestivalRestaurantsCountQuery>,
    private val tagFiltersCreator: TagFiltersCreator = TagFiltersCreator.Impl
) : ApolloFetcher<GetFestivalRestaurantsCountQuery.Data, GetFestivalRestaurantsCountQuery.Variables, GetFestivalRestaurantsCountQuery>(executor),
    DataSource<GetFestivalRestaurantsCountRequest, Int> {

    override fun get(request: GetFestivalRestaurantsCountRequest): Single<Int> {
        // The query is built before call runs, so an exception thrown while building it comes out
        // of get directly rather than through the Single.
        return call(buildQuery(request)).map(::toResponse)
    }

    private fun buildQuery(request: GetFestivalRestaurantsCountRequest) =
        GetFestivalRestaurantsCountQuery(
            request.festivalId.value,
            request.regionId.value,
            buildTagsInput(request.filters),
            buildReservationFilterInput(request.tableBookingFilter)
        )

    // An empty tag list is sent as an absent value
    private fun buildTagsInput(filters: Set<Filter>): Input<List<TagFilter>> {
        val tagFilters = tagFiltersCreator.from(filters).takeIf { it.isNotEmpty() }
        // Input.optional gives an absent input for null, so the variable is left out of the
        // request.
        return Input.optional(tagFilters)
    }

    private fun buildReservationFilterInput(tableBookingFilter: TableBookingFilter?): Input<ReservationFilter> {
        // With no booking filter the reservation input is absent; otherwise buildReservationFilter
        // converts it.
        return Input.optional(tableBookingFilter?.let(::buildReservationFilter))
    }

    /**
     * Only totalCount of festivalEditionRestaurants is read from the response.
     */
    internal fun toResponse(data: GetFestivalRestaurantsCountQuery.Data) = data.festivalEditionRestaurants().totalCount()
}
