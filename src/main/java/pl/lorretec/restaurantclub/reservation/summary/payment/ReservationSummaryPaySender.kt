/*
 * Runs the reservation payment flow as a view model, posting each status to the viewModel
 * LiveData. Both send and startCheckingPaymentStatus push requests into one subject, and a single
 * switchMap pipeline turns each request into status view models. A request without the check flag
 * runs the purchase use case; a request with it streams status updates. After a purchase with a
 * non-PayU method, the subscriber queues a status-check request itself. Each status that carries
 * an event is also posted to the controller.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.MutableLiveData

import com.brataro.utils.label.Label

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ReservationSummaryPaySender(
    private val reservationId: ReservationId,
    private val paymentSummaryViewModel: PaymentSummaryViewModel,
    private val purchaseReservationUseCase: ObservableUseCase<PurchaseReservationRequest, PurchaseReservationResponse>,
    private val purchaseReservationStatusUseCase: ObservableUseCase<PurchaseReservationRequest, PurchaseReservationStatus>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel(), Sender, PaymentProcessingContract.PaymentStatusProvider {

    /**
     * Set by the purchase branch and consumed by the subscriber, which queues exactly one
     * status-check request after posting the next model.
     */
    private var shouldStartCheckPaymentStatus: Boolean = false

    private val purchaseReservationRequestSubject: PublishSubject<PurchaseReservationRequest> = PublishSubject.create()

    override val viewModel: MutableLiveData<PaymentProcessingContract.DialogViewModel> = MutableLiveData()

    /**
     * Starts false; cancel resets it, and each branch hands it to the transformer that hides
     * progress once the inner stream terminates.
     */
    override val isSending: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        initRequestSubjects()
    }

    override fun send() {
        purchaseReservationRequestSubject.onNext(createPurchaseReservationRequest(false))
    }

    fun startCheckingPaymentStatus() {
        purchaseReservationRequestSubject.onNext(createPurchaseReservationRequest(true))
    }

    /**
     * Posts an unknown-reason failure and clears the sending flag, then calls onCleared and
     * rebuilds the pipeline on the same subject so later requests are still handled.
     */
    fun cancel() {
        viewModel.postValue(
            StatusViewModel.Failed(failureReason = Label.ofRes(R.string.payment_processing_failure_reason_unknown))
        )

        isSending.onNext(false)

        onCleared()
        initRequestSubjects()
    }

    private fun initRequestSubjects() {
        // switchMap drops the running inner stream when a new request arrives. Example with a
        // card: Initiated is posted, the purchase response sets the flag, Processing is posted,
        // then the check request switches to status updates.
        purchaseReservationRequestSubject.switchMap { request ->
            if (!request.checkPaymentStatus) getInitializedStatus(request)
            else getStatusUpdates(request)
        }.doOnNext(::postAssociatedEvent).subscribe({ model ->
            viewModel.postValue(model)

            // Checked after posting, so Processing is shown before the switch; the flag is reset
            // so only one check request is sent.
            if (shouldStartCheckPaymentStatus) {
                purchaseReservationRequestSubject.onNext(createPurchaseReservationRequest(true))
                shouldStartCheckPaymentStatus = false
            }
        }, ::handleError).manage()
    }

    private fun getInitializedStatus(request: PurchaseReservationRequest): Observable<StatusViewModel> {
        return purchaseReservationUseCase(request)
            .doOnNext { if (paymentSummaryViewModel.paymentMethodType.value !is PaymentMethodType.PayU) shouldStartCheckPaymentStatus = true }
            .map<PurchaseReservationStatus> {
                // Any purchase response becomes ProcessingPayment; an error becomes a generic
                // Failed item rather than ending the outer pipeline.
                PurchaseReservationStatus.ProcessingPayment
            }
            .map(::toStatusViewModel)
            .startWith(StatusViewModel.Initiated)
            .onErrorReturnItem(StatusViewModel.Failed(failureReason = Label.ofRes(R.string.error_unexpected_message)))
            .compose(Sender.HideProgressAfterTerminateObservableTransformer(isSending))
    }

    /**
     * Unlike the purchase branch, this one emits no leading Initiated.
     */
    private fun getStatusUpdates(request: PurchaseReservationRequest): Observable<StatusViewModel> {
        return purchaseReservationStatusUseCase(request)
            .map(::toStatusViewModel)
            .onErrorReturnItem(StatusViewModel.Failed(failureReason = Label.ofRes(R.string.error_unexpected_message)))
            .compose(Sender.HideProgressAfterTerminateObservableTransformer(isSending))
    }

    private fun toStatusViewModel(status: PurchaseReservationStatus): StatusViewModel {
        return when (status) {
            // Requires a payment method type to be set, or the non-null assertion throws.
            PurchaseReservationStatus.ProcessingPayment -> StatusViewModel.Processing(paymentSummaryViewModel.paymentMethodType.value!!)

            PurchaseReservationStatus.Initialized -> StatusViewModel.Initiated

            is PurchaseReservationStatus.Succeeded -> StatusViewModel.Succeeded(reservationId, status.shareUrl)

            is PurchaseReservationStatus.Failed -> StatusViewModel.Failed(failureReason = Label.ofText(status.failureReason))
        }
    }

    private fun postAssociatedEvent(statusViewModel: StatusViewModel) {
        // Only statuses with a non-null associatedEvent reach the controller.
        statusViewModel.associatedEvent?.let(controller::post)
    }

    private fun createPurchaseReservationRequest(
        checkPaymentStatus: Boolean
    ): PurchaseReservationRequest {
        val paymentMethodType = paymentSummaryViewModel.paymentMethodType.value!!
        // Only credit card methods carry an id; other methods send null.
        val creditCardId = (paymentMethodType as? PaymentMethodType.CreditCard)?.id

        return PurchaseReservationRequest(
            reservationId,
            paymentMethodType.toDomain(),
            paymentSummaryViewModel.getCurrentPaymentProvider(),
            paymentSummaryViewModel.getCurrentPaymentExtraParams(),
            checkPaymentStatus,
            creditCardId
        )
    }
}
