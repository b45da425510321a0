/*
 * Builds a daily reservation create mutation from a request, runs it through the inherited call on
 * the given executor, and maps the reply to a ReservationId taken from the created reservation's
 * code. get is the only override; it chains createMutation and toResponse inside one Single.
 */
package pl.lorretec.restaurantclub.reservation.daily

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.CreateDailyReservationMutation
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId

class CreateDailyReservationFetcher(
    executor: ApolloFetcher.OperationExecutor<CreateDailyReservationMutation.Data, CreateDailyReservationMutation.Variables, CreateDailyReservationMutation>
) : ApolloFetcher<CreateDailyReservationMutation.Data, CreateDailyReservationMutation.Variables, CreateDailyReservationMutation>(executor),
    DataSource<CreateReservationRequest.CreateDailyReservationRequest, ReservationId> {

    override fun get(request: CreateReservationRequest.CreateDailyReservationRequest): Single<ReservationId> =
        call(createMutation(request))
            .map { toResponse(it) }

    /**
     * The arguments go in the mutation constructor's order: restaurant id value, date, slot index
     * and people count.
     */
    private fun createMutation(request: CreateReservationRequest.CreateDailyReservationRequest) =
        CreateDailyReservationMutation(
            request.restaurantId.value,
            request.day.date,
            request.slot.id.index,
            request.peopleCount
        )

    internal fun toResponse(data: CreateDailyReservationMutation.Data) =
        ReservationId(data.createDailyReservation().code())

}
