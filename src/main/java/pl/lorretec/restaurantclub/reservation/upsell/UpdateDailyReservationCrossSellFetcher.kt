/*
 * Sends the daily-reservation cross-sell update as an Apollo mutation through the inherited call
 * and exposes it as a DataSource that yields Unit.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UpdateDailyReservationCrossSellMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class UpdateDailyReservationCrossSellFetcher(executor: ApolloFetcher.OperationExecutor<UpdateDailyReservationCrossSellMutation.Data, UpdateDailyReservationCrossSellMutation.Variables, UpdateDailyReservationCrossSellMutation>) : ApolloFetcher<UpdateDailyReservationCrossSellMutation.Data, UpdateDailyReservationCrossSellMutation.Variables, UpdateDailyReservationCrossSellMutation>(executor), DataSource<UpdateUpSellsRequest, Unit> {

    override fun get(request: UpdateUpSellsRequest): Single<Unit> {
        // The empty map block discards the mutation's response data, so callers see only success
        // or error.
        return call(buildMutation(request)).map { }
    }

    /**
     * Identifies the reservation by its code and converts the quantities map with toCrossSells.
     */
    private fun buildMutation(request: UpdateUpSellsRequest) = UpdateDailyReservationCrossSellMutation(
        request.reservationId.code,
        request.quantities.toCrossSells()
    )

}
