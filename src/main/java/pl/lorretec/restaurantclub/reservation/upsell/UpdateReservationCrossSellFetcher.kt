/*
 * Wraps the reservation cross-sell update mutation as a DataSource: it builds the mutation from
 * the request, runs it through the inherited ApolloFetcher call and yields Unit.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UpdateReservationCrossSellMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class UpdateReservationCrossSellFetcher(executor: ApolloFetcher.OperationExecutor<UpdateReservationCrossSellMutation.Data, UpdateReservationCrossSellMutation.Variables, UpdateReservationCrossSellMutation>) : ApolloFetcher<UpdateReservationCrossSellMutation.Data, UpdateReservationCrossSellMutation.Variables, UpdateReservationCrossSellMutation>(executor), DataSource<UpdateUpSellsRequest, Unit> {

    override fun get(request: UpdateUpSellsRequest): Single<Unit> {
        // The response data is dropped, so subscribers learn only whether the update succeeded.
        return call(buildMutation(request)).map { }
    }

    /**
     * Arguments are the reservation code and the quantities converted by toCrossSells.
     */
    private fun buildMutation(request: UpdateUpSellsRequest) = UpdateReservationCrossSellMutation(
        request.reservationId.code,
        request.quantities.toCrossSells()
    )

}
