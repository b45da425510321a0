/*
 * Base for senders whose use case returns a reservation summary. Progress is hidden once the
 * request terminates, and each handled response is posted to the Controller as a
 * ReservationUpdatedEvent, which SingleInputDialog's CloseHandler answers by dismissing the
 * dialog.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import io.reactivex.SingleTransformer
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

abstract class SingleInputSender<Request : Any>(
    useCase: UseCase<Request, GetReservationSummaryResponse>,
    controller: Controller
) : UseCaseSender<Request, GetReservationSummaryResponse>(useCase, controller) {

    override fun progressTransformer(): SingleTransformer<GetReservationSummaryResponse, GetReservationSummaryResponse> =
        Sender.HideProgressAfterTerminateTransformer(isSending)

    override fun handleResponse(response: GetReservationSummaryResponse) = controller.post(
        ReservationUpdatedEvent(
            response
        )
    )
}
