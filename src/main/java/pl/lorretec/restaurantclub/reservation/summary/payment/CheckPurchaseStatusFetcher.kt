/*
 * Looks up a reservation's purchase status by running a status query through the executor, and
 * exposes that lookup as a data source keyed by the purchase request.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.CheckReservationPurchaseStatusQuery
import pl.lorretec.restaurantclub.datasource.DataSource

internal class CheckPurchaseStatusFetcher(
    executor: ApolloFetcher.OperationExecutor<CheckReservationPurchaseStatusQuery.Data, CheckReservationPurchaseStatusQuery.Variables, CheckReservationPurchaseStatusQuery>,
    private val statusMapper: Mapper
) : ApolloFetcher<CheckReservationPurchaseStatusQuery.Data, CheckReservationPurchaseStatusQuery.Variables, CheckReservationPurchaseStatusQuery>(
    executor
), DataSource<PurchaseReservationRequest, PurchaseReservationStatus> {

    /**
     * Supplied through the constructor; turns raw query data into the domain purchase status.
     */
    interface Mapper {
        operator fun invoke(data: CheckReservationPurchaseStatusQuery.Data): PurchaseReservationStatus
    }

    /**
     * Only the reservation id's code goes into the query, and other request fields are not read.
     * The mapper is applied to the query's single result.
     */
    override operator fun get(request: PurchaseReservationRequest): Single<PurchaseReservationStatus> = call(
        CheckReservationPurchaseStatusQuery(request.reservationId.code)
    ).map(statusMapper::invoke)
}
