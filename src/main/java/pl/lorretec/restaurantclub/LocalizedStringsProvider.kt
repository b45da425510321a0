/*
 * Supplies display strings; only paymentFailure takes input, a reason code defaulting to -1.
 */
package pl.lorretec.restaurantclub

interface LocalizedStringsProvider {
    val reservationFee: String
    val primeTimeFee: String
    val festivalTicket: String
    val discountCode: String
    fun paymentFailure(reasonCode: Int = -1): String
    val popularRestaurants: String
}
