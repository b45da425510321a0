/*
 * On payment start, reads the current reservation summary and logs a begin-checkout analytics
 * event with the price to pay and the discount code. It may hold a festival source, a day-to-day
 * source, both or neither, and each non-null one yields its own log entry.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

internal class BeginCheckoutHandler(
    private val festivalSummarySource: ReservationSummaryContract.FestivalSummarySource?,
    private val dayToDaySummarySource: ReservationSummaryContract.DayToDaySummarySource?,
    private val analytics: Analytics
) : Controller.Handler<PaymentStartedEvent>(PaymentStartedEvent::class.java) {
    /**
     * blockingFirst blocks the calling thread until the summary stream emits; the cast throws if
     * the response is not the festival variant, and that throw also skips the daily branch.
     */
    override fun handle(event: PaymentStartedEvent) {
        festivalSummarySource?.let { source ->
            val response = source.festivalReservationSummary.blockingFirst()
                as GetReservationSummaryResponse.GetFestivalReservationSummaryResponse
            analytics.log(
                AnalyticsEvent.BeginCheckout(
                    response.reservationExpenses.priceToPay,
                    response.reservationExpenses.discountCode
                )
            )
        }
        // Runs after the festival branch, so with both sources set two events are logged, festival
        // first.
        dayToDaySummarySource?.let { source ->
            val response = source.dailyReservationSummary.blockingFirst()
                as GetReservationSummaryResponse.GetDailyReservationSummaryResponse
            analytics.log(
                AnalyticsEvent.BeginCheckout(
                    response.reservationExpenses.priceToPay,
                    response.reservationExpenses.discountCode
                )
            )
        }
    }
}
