/*
 * Loads a reservation summary by its code and turns the query result into either a daily or a
 * festival summary response. get runs the query through the inherited call and maps each result
 * through resolveResponse. resolveResponse requires the reservation and its reservable, then
 * chooses a builder by which summary fragment is present. It raises a parsing error if neither is
 * present.
 */
package pl.lorretec.restaurantclub.reservation.summary

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetReservationSummaryQuery
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.toDailyResponse
import pl.lorretec.restaurantclub.api.toFestivalResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.utils.parsingError

/**
 * The slot minutes mapper defaults to SlotMinutesMapper.Impl, so callers only need to supply the
 * executor and the expenses mapper.
 */
internal class GetReservationSummaryFetcher(
    executor: ApolloFetcher.OperationExecutor<GetReservationSummaryQuery.Data, GetReservationSummaryQuery.Variables, GetReservationSummaryQuery>,
    private val expensesFragmentMapper: ReservationExpensesFragmentMapper,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl,
) : ApolloFetcher<GetReservationSummaryQuery.Data, GetReservationSummaryQuery.Variables, GetReservationSummaryQuery>(executor),
    DataSource<ReservationId, GetReservationSummaryResponse> {

    /**
     * Only the reservation code goes into the query, and exceptions thrown by resolveResponse
     * inside map reach subscribers as errors of the returned Single.
     */
    override fun get(request: ReservationId): Single<GetReservationSummaryResponse> {
        return call(GetReservationSummaryQuery(request.code)).map(::resolveResponse)
    }

    fun resolveResponse(data: GetReservationSummaryQuery.Data): GetReservationSummaryResponse {
        val reservation = requireNotNullResponse(data.reservation()) { "Reservation data can not be null" }
        // The reservable is required because the summary type is chosen from its fragments.
        val reservable = requireNotNullResponse(reservation.reservable()) { "Reservation reservable can not be null" }.fragments()
        val expensesFragment = reservation.fragments().expensesFragment()
        val dailySummary = reservable.dailyReservationSummary()
        val festivalSummary = reservable.festivalReservationSummary()
        val commonFragment = reservation.fragments().reservationCommon()
        return when {
            // Daily is checked first, so if both summaries were non-null the daily response would
            // win; only this branch passes the extra assignments.
            dailySummary != null -> {
                toDailyResponse(
                    expensesFragmentMapper,
                    slotMinutesMapper,
                    commonFragment,
                    dailySummary,
                    expensesFragment,
                    reservation.fragments().reservableExtraAssignments(),
                    reservation.fragments().dailyReservationExtra(),
                    data.reservation()?.permittedPaymentMethods()
                )
            }
            // The festival branch passes the festival extra fragment instead of the daily extras.
            festivalSummary != null -> {
                toFestivalResponse(
                    expensesFragmentMapper,
                    slotMinutesMapper,
                    commonFragment,
                    festivalSummary,
                    expensesFragment,
                    reservation.fragments().festivalReservationExtra(),
                    data.reservation()?.permittedPaymentMethods()
                )
            }
            else -> parsingError("Unknown reservation type")
        }
    }
}
