/*
 * Reads a payment status from the data source, composes that read with RepeatAndRetryWithInterval
 * on the interval provider and delay scheduler, and emits a status only when it differs from the
 * one before. The stream completes after the first terminal status.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.utils.interval.IntervalProvider
import pl.lorretec.restaurantclub.utils.interval.RepeatAndRetryWithInterval

class PurchaseReservationStatusUseCase(
    private val paymentStatusDataSource: DataSource<PurchaseReservationRequest, PurchaseReservationStatus>,
    private val intervalProvider: IntervalProvider,
    private val delayScheduler: Scheduler = Schedulers.computation()
 ) : ObservableUseCase<PurchaseReservationRequest, PurchaseReservationStatus> {
    /**
     * takeUntil emits the terminal status itself before completing, so subscribers still get
     * Succeeded or Failed.
     */
    override fun invoke(request: PurchaseReservationRequest): Observable<PurchaseReservationStatus> {
        return pollDistinctPaymentStatus(request)
            .takeUntil(Predicate { status -> status.isTerminal })
    }

    private fun pollDistinctPaymentStatus(request: PurchaseReservationRequest): Observable<PurchaseReservationStatus> {
        // distinctUntilChanged compares with equals, so ProcessingPayment read twice is emitted
        // once, but a Failed with a new reason passes.
        return paymentStatusDataSource
            .get(request)
            .toFlowable()
            .compose(RepeatAndRetryWithInterval(intervalProvider, delayScheduler))
            .distinctUntilChanged()
            .toObservable()
    }

    companion object {
        const val CHECK_INTERVAL_IN_MILLIS = 1000L
    }

}
