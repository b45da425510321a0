/*
 * Fetches the tables available for one reservable over a date range through an Apollo GraphQL
 * query. get builds the query from the request, runs it with the inherited call, and maps the
 * returned data into a map-backed provider. The query carries the reservable's type and id, the
 * start and end dates, and the reservable's withReservableExtra flag. Slot fragments in the
 * response are turned into the provider's data by the injected SlotFragmentsParser, which defaults
 * to SlotFragmentsParser.Impl.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single

import org.threeten.bp.LocalDate

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetAvailableTablesQuery
import pl.lorretec.restaurantclub.api.SlotFragmentsParser
import pl.lorretec.restaurantclub.api.type.DateRange
import pl.lorretec.restaurantclub.api.type.ReservableEnum
import pl.lorretec.restaurantclub.api.type.ReservableInput
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.restaurant.RangedReservationAvailableTablesRequest
import pl.lorretec.restaurantclub.restaurant.ReservableId

import kotlin.ranges.ClosedRange

class GetAvailableTablesFetcher(
    executor: ApolloFetcher.OperationExecutor<GetAvailableTablesQuery.Data, GetAvailableTablesQuery.Variables, GetAvailableTablesQuery>,
    private val slotFragmentsParser: SlotFragmentsParser = SlotFragmentsParser.Impl()
) : ApolloFetcher<GetAvailableTablesQuery.Data, GetAvailableTablesQuery.Variables, GetAvailableTablesQuery>(executor),
    DataSource<RangedReservationAvailableTablesRequest, AvailableTablesDataProvider> {

    override fun get(request: RangedReservationAvailableTablesRequest): Single<AvailableTablesDataProvider> {
        return call(buildQuery(request))
            .map { toResponse(it) }
    }

    /**
     * Arguments go in the GetAvailableTablesQuery constructor's order: reservable input, then date
     * range, then the extra flag taken from the reservable id.
     */
    private fun buildQuery(request: RangedReservationAvailableTablesRequest): GetAvailableTablesQuery {
        return GetAvailableTablesQuery(
            buildReservableInput(request.availableTablesRequest),
            buildDateRange(request.forDateRange),
            request.availableTablesRequest.reservableId.withReservableExtra
        )
    }

    private fun buildReservableInput(request: ReservationAvailableTablesRequest) =
        ReservableInput
            .builder()
            .type(toReservableEnum(request.reservableId))
            .id(request.reservableId.value)
            .build()

    /**
     * This when has no else branch, so adding a new ReservableId subtype stops compilation until
     * it is mapped here.
     */
    private fun toReservableEnum(reservableId: ReservableId): ReservableEnum = when (reservableId) {
        is ReservableId.FestivalRestaurant -> ReservableEnum.FESTIVALEDITIONRESTAURANT
        is ReservableId.Daily -> ReservableEnum.DAILY
    }

    /**
     * Both ends are inclusive, because endInclusive is passed as endsOn.
     */
    private fun buildDateRange(dateRange: ClosedRange<LocalDate>) =
        DateRange.builder()
            .startsOn(dateRange.start)
            .endsOn(dateRange.endInclusive).build()

    /**
     * Each slot's fragment is pulled out first, and then the whole list is parsed in a single call
     * before being wrapped in the provider.
     */
    internal fun toResponse(data: GetAvailableTablesQuery.Data): MapBackedAvailableTablesDataProvider =
        data.slots()
            .map { it.fragments().slot() }
            .let { slotFragmentsParser.parse(it) }
            .let { MapBackedAvailableTablesDataProvider(it) }

}
