/*
 * Supplies the display labels for reservation expenses, discovery and payment failures by reading
 * Android string resources from the application context. Every property is a getter, so each read
 * does a fresh resource lookup and nothing is cached.
 */
package pl.lorretec.restaurantclub

import android.app.Application

class ResourcesLocalizedStringsProvider(
    private val context: Application
) : LocalizedStringsProvider {

    override val festivalTicket: String get() = context.getString(R.string.reservation_summary_expenses_festival_ticket)

    override val discountCode: String get() = context.getString(R.string.reservation_summary_expenses_discount)

    override val reservationFee: String get() = context.getString(R.string.reservation_summary_expenses_fee)

    override val popularRestaurants: String get() = context.getString(R.string.discovery_popular_restaurants)

    override val primeTimeFee: String get() = context.getString(R.string.reservation_summary_expenses_prime_time_fee)

    /**
     * The text comes from a single string resource, whatever code is passed in.
     */
    override fun paymentFailure(reasonCode: Int): String = context.getString(R.string.payment_processing_failure_reason_unknown)
}
