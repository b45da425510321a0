/*
 * Runs the cancellation use case for one reservation once the user confirms, shows progress
 * through isSending and posts ReservationCanceledEvent to the controller on success; failures go
 * to handleError.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class CancelReservationSender(
    private val reservationId: ReservationId,
    private val cancelReservationUseCase: UseCase<ReservationId, Unit>,
    private val controller: Controller = Controller.INSTANCE
): RxViewModel(), CancelReservationContract.OnCancelReservationConfirmedListener, Sender {

    /**
     * Starts at false, and as a BehaviorSubject it hands its latest value to each new subscriber.
     */
    override val isSending: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun send() {
        cancelReservationUseCase(reservationId)
            .ignoreElement()
            .compose(Sender.ProgressTransformer(isSending))
            .subscribe(::handleResult, this::handleError)
            .manage()
    }

    override fun onConfirmed() = send()

    private fun handleResult() = controller.post(CancelReservationContract.ReservationCanceledEvent)
}
