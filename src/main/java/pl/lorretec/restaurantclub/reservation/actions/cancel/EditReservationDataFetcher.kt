/*
 * Loads the data needed to edit one reservation with a GraphQL query and maps it to an
 * EditReservationResponse for DataSource callers. get runs the query through the inherited call,
 * and each result passes through toEditReservationResponse. That method builds the reservation
 * with the injected slot minutes mapper and takes the modification data from the same reservation
 * fragments.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetEditReservationDataQuery
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.toDomain
import pl.lorretec.restaurantclub.api.toReservation
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.EditReservationResponse
import pl.lorretec.restaurantclub.reservation.ReservationId

class EditReservationDataFetcher(
    executor: ApolloFetcher.OperationExecutor<GetEditReservationDataQuery.Data, GetEditReservationDataQuery.Variables, GetEditReservationDataQuery>,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<GetEditReservationDataQuery.Data, GetEditReservationDataQuery.Variables, GetEditReservationDataQuery>(executor),
    DataSource<ReservationId, EditReservationResponse> {

    override fun get(request: ReservationId): Single<EditReservationResponse> {
        // Only the reservation code from the id is sent as the query variable.
        return call(GetEditReservationDataQuery(request.code))
            .map(::toEditReservationResponse)
    }

    private fun toEditReservationResponse(data: GetEditReservationDataQuery.Data): EditReservationResponse {
        // If the response has no reservation, !! throws, and map turns that into an error of the
        // returned Single.
        val fragments = data.reservation()!!.fragments()
        return EditReservationResponse(
            fragments.basicReservation().toReservation(
                slotMinutesMapper
            ),
            fragments.reservationModification().toDomain()
        )
    }
}
