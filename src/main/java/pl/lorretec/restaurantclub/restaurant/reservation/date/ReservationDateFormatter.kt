/*
 * Turns a reservation into a display label for its date and time.
 */
package pl.lorretec.restaurantclub.restaurant.reservation.date

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.reservation.Reservation

interface ReservationDateFormatter {
    fun format(reservation: Reservation): Label
}
