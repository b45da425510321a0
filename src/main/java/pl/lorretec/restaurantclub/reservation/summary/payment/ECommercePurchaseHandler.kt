/*
 * When a payment completes, logs an e-commerce purchase analytics event with the reservation id,
 * price to pay and discount code taken from the latest summary. The festival and day-to-day
 * sources are each optional and are handled independently, so zero, one or two events are logged.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

/**
 * reservationId is fixed at construction rather than read from the event or summary, so it must
 * match the reservation the sources describe.
 */
internal class ECommercePurchaseHandler(
    private val festivalSummarySource: ReservationSummaryContract.FestivalSummarySource?,
    private val dayToDaySummarySource: ReservationSummaryContract.DayToDaySummarySource?,
    private val reservationId: ReservationId,
    private val analytics: Analytics
) : Controller.Handler<PaymentCompletedEvent>(PaymentCompletedEvent::class.java) {
    override fun handle(event: PaymentCompletedEvent) {
        // blockingFirst waits on the calling thread for the first summary. A response of the other
        // subtype makes the cast throw, which also prevents the daily branch from running.
        festivalSummarySource?.let { source ->
            val response = source.festivalReservationSummary.blockingFirst()
                as GetReservationSummaryResponse.GetFestivalReservationSummaryResponse
            analytics.log(
                AnalyticsEvent.ECommercePurchase(
                    reservationId,
                    response.reservationExpenses.priceToPay,
                    response.reservationExpenses.discountCode
                )
            )
        }
        // Daily counterpart, checked only after the festival branch has finished.
        dayToDaySummarySource?.let { source ->
            val response = source.dailyReservationSummary.blockingFirst()
                as GetReservationSummaryResponse.GetDailyReservationSummaryResponse
            analytics.log(
                AnalyticsEvent.ECommercePurchase(
                    reservationId,
                    response.reservationExpenses.priceToPay,
                    response.reservationExpenses.discountCode
                )
            )
        }
    }
}
