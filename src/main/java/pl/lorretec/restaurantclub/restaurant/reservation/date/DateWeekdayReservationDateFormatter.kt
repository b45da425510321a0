/*
 * Formats a reservation's date as the locale's short date followed by the weekday name in
 * parentheses, with the weekday shown in a slimmer headline text appearance.
 */
package pl.lorretec.restaurantclub.restaurant.reservation.date

import com.brataro.utils.label.Label
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.utils.label.CustomTextAppearanceLabel
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class DateWeekdayReservationDateFormatter : ReservationDateFormatter {

    private val dateMonthFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    /**
     * Pattern eeee gives the full localized day name, wrapped in literal parentheses, e.g.
     * (Monday).
     */
    private val weekdayFormatter = DateTimeFormatter.ofPattern("(eeee)")

    override fun format(reservation: Reservation): Label {
        val weekday = weekdayFormatter.format(reservation.day.date)
        // weekday.indices covers the whole weekday string, parentheses included, so the style
        // spans all of it.
        return JoiningLabel(
            " ",
            Label.ofText(dateMonthFormatter.format(reservation.day.date)),
            CustomTextAppearanceLabel(
                R.style.TextAppearance_RestaurantClub_Headline5_Slim,
                weekday,
                weekday.indices
            )
        )
    }

}
