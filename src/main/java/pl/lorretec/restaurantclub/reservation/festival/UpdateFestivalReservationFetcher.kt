/*
 * Sends a reservation update mutation for a festival reservation and turns the result into a
 * reservation summary response. get builds an UpdateReservationMutation from the request, runs it
 * through call, and maps the returned data with toResponse. toResponse reads the fragments of the
 * updated reservation and hands them, together with the two mappers this class holds, to
 * toFestivalResponse.
 */
package pl.lorretec.restaurantclub.reservation.festival

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ApolloFetcher.OperationExecutor
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.UpdateReservationMutation
import pl.lorretec.restaurantclub.api.UpdateReservationMutation.Data
import pl.lorretec.restaurantclub.api.UpdateReservationMutation.Variables
import pl.lorretec.restaurantclub.api.toFestivalResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

class UpdateFestivalReservationFetcher(executor: OperationExecutor<Data, Variables, UpdateReservationMutation>,
                                       private val expensesFragmentMapper: ReservationExpensesFragmentMapper,
                                       private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl)
    : ApolloFetcher<Data, Variables, UpdateReservationMutation>(executor),
        DataSource<UpdateReservationRequest.UpdateFestivalReservationRequest, GetReservationSummaryResponse> {

    override fun get(request: UpdateReservationRequest.UpdateFestivalReservationRequest): Single<GetReservationSummaryResponse> {
        return call(createMutation(request))
                .map(::toResponse)
    }

    private fun createMutation(request: UpdateReservationRequest.UpdateFestivalReservationRequest): UpdateReservationMutation {
        // Arguments are positional: the reservation code, then menu counts, special notes and
        // people count, each of the last three wrapped in Input.optional.
        return UpdateReservationMutation(
                request.reservationId.code,
                Input.optional(request.menuCounts),
                Input.optional(request.specialNotes),
                Input.optional(request.peopleCount)
        )
    }

    internal fun toResponse(data: Data): GetReservationSummaryResponse {
        data.updateFestivalReservation().run {
            // The safe calls turn a missing reservable, or a reservable without a festival summary
            // fragment, into null, so both cases reach requireNotNullResponse with the same
            // message.
            val summary = requireNotNullResponse(reservable()
                    ?.fragments()?.festivalReservationSummary()) { "Festival reservation summary can not be null" }
            // Unlike the summary, these three fragments are read without a null check.
            val common = fragments().reservationCommon()
            val expenses = fragments().expensesFragment()
            val extra = fragments().festivalReservationExtra()

            // The permitted payment methods come from the same updateFestivalReservation object
            // that run uses as its receiver.
            return toFestivalResponse(expensesFragmentMapper, slotMinutesMapper, common, summary, expenses, extra, data.updateFestivalReservation().permittedPaymentMethods())
        }
    }
}
