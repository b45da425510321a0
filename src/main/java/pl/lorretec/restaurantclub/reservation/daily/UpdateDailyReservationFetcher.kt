/*
 * Sends a daily reservation update that carries only the reservation code and the special notes,
 * then rebuilds a GetReservationSummaryResponse from the mutation's reply. get chains
 * createMutation, the inherited call and a map step. That step pulls the summary, expenses, common
 * and extra fragments and the permitted payment methods out of updateDailyReservation, then hands
 * them with both mappers to toDailyResponse.
 */
package pl.lorretec.restaurantclub.reservation.daily

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.UpdateDailyReservationMutation
import pl.lorretec.restaurantclub.api.toDailyResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

/**
 * slotMinutesMapper defaults to SlotMinutesMapper.Impl, so callers may pass only the executor and
 * the expenses mapper.
 */
class UpdateDailyReservationFetcher(
    executor: ApolloFetcher.OperationExecutor<UpdateDailyReservationMutation.Data, UpdateDailyReservationMutation.Variables, UpdateDailyReservationMutation>,
    private val reservationExpensesFragmentMapper: ReservationExpensesFragmentMapper,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<UpdateDailyReservationMutation.Data, UpdateDailyReservationMutation.Variables, UpdateDailyReservationMutation>(executor),
    DataSource<UpdateReservationRequest.UpdateDailyReservationRequest, GetReservationSummaryResponse> {

    override fun get(request: UpdateReservationRequest.UpdateDailyReservationRequest): Single<GetReservationSummaryResponse> =
        call(createMutation(request))
            .map {
                val reservation = it.updateDailyReservation()
                // The daily summary sits under the nullable reservable chain. requireNotNull
                // throws IllegalArgumentException when reservable, its fragments or the summary is
                // null, and inside map that error fails the returned Single.
                val summary = requireNotNull(reservation.reservable()?.fragments()?.dailyReservationSummary())
                val expenses = reservation.fragments().expensesFragment()
                val common = reservation.fragments().reservationCommon()
                toDailyResponse(
                    reservationExpensesFragmentMapper,
                    slotMinutesMapper,
                    common,
                    summary,
                    expenses,
                    null,
                    it.updateDailyReservation().fragments().dailyReservationExtra(),
                    it.updateDailyReservation().permittedPaymentMethods()
                )
            }

    /**
     * Input.fromNullable marks the notes as defined, so a null value is sent as an explicit null
     * instead of being left out.
     */
    private fun createMutation(request: UpdateReservationRequest.UpdateDailyReservationRequest) =
        UpdateDailyReservationMutation(
            request.reservationId.code,
            Input.fromNullable(request.specialNotes)
        )

}
