/*
 * Cancels a reservation by sending the cancel mutation with the reservation's code, and serves it
 * as a data source keyed by reservation id that returns no data.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import io.reactivex.Single

import kotlin.Unit

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.CancelReservationMutation
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.ReservationId

class CancelReservationFetcher(executor: ApolloFetcher.OperationExecutor<CancelReservationMutation.Data, CancelReservationMutation.Variables, CancelReservationMutation>)
    : ApolloFetcher<CancelReservationMutation.Data, CancelReservationMutation.Variables, CancelReservationMutation>(executor), DataSource<ReservationId, Unit> {


    override fun get(request: ReservationId): Single<Unit> {
        // The empty map drops the mutation response and emits Unit, so callers learn only success
        // or the error passed down the Single.
        return call(CancelReservationMutation(request.code))
                .map { }
    }
}
