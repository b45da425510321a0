/*
 * Fakes the status check by emitting ProcessingPayment twice and then a random terminal status,
 * one per call, each after a one-second delay. The request is ignored, and the script restarts
 * once a terminal status is emitted.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import pl.lorretec.restaurantclub.datasource.DataSource

object StubCheckPurchaseStatusDataSource : DataSource<PurchaseReservationRequest, PurchaseReservationStatus> {

    private val terminalStatuses = setOf(
        PurchaseReservationStatus.Failed("I won't do."),
        PurchaseReservationStatus.Succeeded("share url")
    )

    private var statusIterator = newIterator()

    private fun newIterator() = listOf(
        PurchaseReservationStatus.ProcessingPayment,
        PurchaseReservationStatus.ProcessingPayment,
        terminalStatuses.random()
    ).iterator()

    /**
     * fromCallable defers next until subscription, so a Single that is never subscribed leaves the
     * script unmoved.
     */
    override fun get(request: PurchaseReservationRequest): Single<PurchaseReservationStatus> {
        return Single
            .fromCallable(statusIterator::next)
            .delay(1, TimeUnit.SECONDS)
            .doOnSuccess {
                // ProcessingPayment is not in the set, so the reset happens only after the third
                // emission.
                if (terminalStatuses.contains(it)) {
                    statusIterator = newIterator()
                }
            }
    }
}
