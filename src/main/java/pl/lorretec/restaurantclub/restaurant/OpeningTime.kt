/*
 * Holds opening hours as nullable text for each weekday and for today, plus a non-null status for
 * today.
 */
package pl.lorretec.restaurantclub.restaurant

data class OpeningTime(
    val monday: String?,
    val tuesday: String?,
    val wednesday: String?,
    val thursday: String?,
    val friday: String?,
    val saturday: String?,
    val sunday: String?,
    val today: String?,
    val todayStatus: Status,
) {

    enum class Status {
        OPEN,
        CLOSING_SOON,
        CLOSED
    }
}
