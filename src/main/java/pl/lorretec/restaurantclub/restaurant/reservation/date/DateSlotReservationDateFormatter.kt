/*
 * Formats a reservation as its date in the locale's short style plus the slot hour, both filled
 * into the date-time string resource.
 */
package pl.lorretec.restaurantclub.restaurant.reservation.date

import com.brataro.utils.label.Label
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Reservation

class DateSlotReservationDateFormatter : ReservationDateFormatter {

    /**
     * Built once and reused, since threeten formatters are immutable.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

    override fun format(reservation: Reservation): Label {
        val date = dateFormatter.format(reservation.day.date)
        return Label.ofRes(R.string.reservation_date_time_label, date, reservation.slot.hour)
    }

}
