/*
 * Runs the reserve use case with a reservation id and turns its response into a controller event.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class ReservationSummaryReserveSender(
    useCase: UseCase<ReservationId, ReservationConfirmedResponse>,
) : UseCaseSender<ReservationId, ReservationConfirmedResponse>(useCase) {

    /**
     * The response fields are repackaged as a ReserveClickEvent, so the handler bound by
     * ReserveFooterConfigurator opens the next screen instead of the sender.
     */
    override fun handleResponse(response: ReservationConfirmedResponse) {
        controller.post(ReserveClickEvent(response.reservationId, response.shareUrl))
    }
}
