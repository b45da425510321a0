/*
 * Turns each valid reservation from the reactive input into three display labels (formatted slot
 * date, slot hour and guest count), each exposed as its own LiveData stream. All three map the
 * same validInput stream independently. The date wording comes from the injected formatter, which
 * defaults to the weekday variant.
 */
package pl.lorretec.restaurantclub.reservation.summary

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.restaurant.reservation.date.DateWeekdayReservationDateFormatter
import pl.lorretec.restaurantclub.restaurant.reservation.date.ReservationDateFormatter
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ReservationSummaryInfoViewModel(
    reservationInput: ReactiveInput<Reservation>,
    private val reservationDateFormatter: ReservationDateFormatter = DateWeekdayReservationDateFormatter()
) : ReservationSummaryContract.InfoViewModel {

    override val slotDate = reservationInput.validInput.map(::createSlotDateLabel).toLiveData()

    override val slotHour = reservationInput.validInput.map(::createSlotHourLabel).toLiveData()

    override val guestsCount = reservationInput.validInput.map(::createGuestsCountLabel).toLiveData()

    internal fun createSlotDateLabel(reservation: Reservation): Label {
        return reservationDateFormatter.format(reservation)
    }

    internal fun createSlotHourLabel(reservation: Reservation): Label {
        return Label.ofText(reservation.slot.hour)
    }

    /**
     * The guest count is passed twice: once to choose the plural form and once as the format
     * argument. So a reservation for 1 guest and one for 4 guests get different wording, each
     * showing its own number.
     */
    internal fun createGuestsCountLabel(reservation: Reservation): Label {
        return Label.ofPlural(
            R.plurals.reservation_guests_count,
            reservation.guests,
            reservation.guests
        )
    }

}
