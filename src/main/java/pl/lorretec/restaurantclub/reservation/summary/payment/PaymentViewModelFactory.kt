/*
 * Creates the ReservationSummaryPaySender view model and wires in its two payment use cases. The
 * purchase use case gets the remote purchase data source and the redirect-URI callback passed to
 * this factory. The status use case gets the remote status data source and polls at the constant
 * CHECK_INTERVAL_IN_MILLIS. Both use cases serve the same reservation id and payment summary view
 * model.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.RemoteDataSourcesFactory
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.utils.interval.ConstantIntervalProvider

class PaymentViewModelFactory(
        private val reservationId: ReservationId,
        private val paymentSummaryViewModel: PaymentSummaryViewModel,
        private val payUSdkCallback: (redirectUri: String) -> Unit
) : ViewModelProvider.Factory {

    /**
     * This is a getter, not a stored value, so each create call reads the application's
     * REMOTE_DATA_SOURCES_FACTORY afresh.
     */
    private val remotesFactory: RemoteDataSourcesFactory get() = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for ReservationSummaryPaySender or any of its supertypes, and the
        // unchecked cast below relies on that.
        if (modelClass.isAssignableFrom(ReservationSummaryPaySender::class.java)) {
            return ReservationSummaryPaySender(
                    reservationId = reservationId,
                    paymentSummaryViewModel = paymentSummaryViewModel,
                    purchaseReservationUseCase = PurchaseReservationUseCase(
                            purchaseReservationDataSource = remotesFactory.purchaseReservation(),
                            payUSdkCallback = payUSdkCallback
                    ),
                    purchaseReservationStatusUseCase = PurchaseReservationStatusUseCase(
                            paymentStatusDataSource = remotesFactory.checkPurchaseStatus(),
                            intervalProvider = ConstantIntervalProvider(intervalInMillis = PurchaseReservationStatusUseCase.CHECK_INTERVAL_IN_MILLIS)
                    )
            ) as T
        } else {
            // Any other requested class ends creation with an exception instead of returning a
            // view model.
            throw IllegalArgumentException("Unknown view model class $modelClass")
        }
    }

}
