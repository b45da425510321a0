/*
 * Confirms a daily reservation by sending a purchase request with payment method NONE, then keeps
 * only the reservation id and share link from the response.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday.ReservationConfirmedResponse
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationResponse

class ConfirmDailyReservationUseCase(
    private val dataSource: DataSource<PurchaseReservationRequest, PurchaseReservationResponse>,
) : UseCase<ReservationId, ReservationConfirmedResponse> {

    /**
     * Errors from the data source pass through the returned Single unchanged; nothing here retries
     * them or maps them.
     */
    override fun invoke(request: ReservationId): Single<ReservationConfirmedResponse> {
        return dataSource.get(
            PurchaseReservationRequest(request, PurchaseReservationRequest.PaymentMethod.NONE)
        ).map {
            ReservationConfirmedResponse(it.reservationId, it.shareReservationUrl)
        }
    }
}
