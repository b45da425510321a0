/*
 * Turns the status-check query data into a PurchaseReservationStatus. It takes the newest order's
 * status and converts it to a PaymentStatus, then maps that to a screen state. A success carries
 * the share URL, and a failure carries a localized message.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.LocalizedStringsProvider
import pl.lorretec.restaurantclub.api.ApiDefaults
import pl.lorretec.restaurantclub.api.CheckReservationPurchaseStatusQuery
import pl.lorretec.restaurantclub.payment.PaymentStatus
import pl.lorretec.restaurantclub.utils.parsingError

internal class StatusMapperImpl(
    private val stringsProvider: LocalizedStringsProvider,
    private val shareUrl: String = ApiDefaults.INSTANCE.reservationShareUrl
) : CheckPurchaseStatusFetcher.Mapper {

    override fun invoke(data: CheckReservationPurchaseStatusQuery.Data): PurchaseReservationStatus {
        // A missing reservation counts as malformed data, so it goes to parsingError instead of
        // being mapped to a status.
        val reservation = data.reservation()
            ?: parsingError("No reservation found in ${data.javaClass.canonicalName}")

        // The most recently created order decides the purchase status
        @Suppress("UNCHECKED_CAST")
        val paymentStatus = reservation
            .orders()
            .maxByOrNull { it.createdAt() as Comparable<Any> }
            ?.toPaymentStatus()

        // An empty order list leaves paymentStatus null, so the purchase counts as Initialized.
        // For example, a single PENDING order gives ProcessingPayment.
        return when (paymentStatus) {
            null -> PurchaseReservationStatus.Initialized
            PaymentStatus.PENDING -> PurchaseReservationStatus.ProcessingPayment
            PaymentStatus.SUCCEEDED -> PurchaseReservationStatus.Succeeded(shareUrl)
            // CANCELED and FAILED both give the same localized failure message.
            PaymentStatus.CANCELED, PaymentStatus.FAILED -> PurchaseReservationStatus.Failed(stringsProvider.paymentFailure())
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the upper-cased status name has no matching
     * constant. For example, "succeeded" becomes SUCCEEDED.
     */
    private fun CheckReservationPurchaseStatusQuery.Order.toPaymentStatus() =
        PaymentStatus.valueOf(status().name.uppercase())
}
