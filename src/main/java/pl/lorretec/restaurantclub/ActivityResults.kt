/*
 * Custom activity result codes above Android's standard OK, canceled and first-user values.
 */
package pl.lorretec.restaurantclub

object ActivityResults {
    const val RESULT_SKIPPED: Int = 2
    const val RESERVATION_CANCELED: Int = 3
}
