/*
 * Fetches a purchase response for a reservation request and passes it on unchanged, first handing
 * its checkout page URL to the injected callback when one is available and money is due.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import io.reactivex.Observable

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.datasource.DataSource

class PurchaseReservationUseCase(
    private val purchaseReservationDataSource: DataSource<PurchaseReservationRequest, PurchaseReservationResponse>,
    private val payUSdkCallback: (String) -> Unit
) : ObservableUseCase<PurchaseReservationRequest, PurchaseReservationResponse> {

    override fun invoke(request: PurchaseReservationRequest): Observable<PurchaseReservationResponse> {
        return purchaseReservationDataSource.get(request)
            .map { response ->
                if (response.totalValue > 0) {
                    // The callback fires only when the total is above zero and the URL is neither
                    // null nor empty; otherwise the response is still emitted without the call.
                    response.checkoutPageUrl?.takeIf { it.isNotEmpty() }
                        ?.let { payUSdkCallback(it) }
                }
                response
            }.toObservable()
    }
}
