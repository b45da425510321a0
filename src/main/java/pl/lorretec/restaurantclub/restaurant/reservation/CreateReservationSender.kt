/*
 * Sends a create-reservation request through the given use case. When the use case yields a
 * ReservationId, it posts a ReservationCreatedEvent carrying that id to the controller.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import io.reactivex.SingleTransformer
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class CreateReservationSender(useCase: UseCase<CreateReservationRequest, ReservationId>)
    : UseCaseSender<CreateReservationRequest, ReservationId>(useCase) {

    override fun handleResponse(response: ReservationId) {
        controller.post(ReservationCreatedEvent(response))
    }

    /**
     * Passes the shared isSending state to Sender's HideProgressAfterTerminateTransformer for
     * progress handling.
     */
    override fun progressTransformer(): SingleTransformer<ReservationId, ReservationId> =
        Sender.HideProgressAfterTerminateTransformer<ReservationId>(isSending)
}
