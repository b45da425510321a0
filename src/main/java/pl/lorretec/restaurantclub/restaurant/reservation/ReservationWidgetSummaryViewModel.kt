/*
 * Builds the widget's summary labels: a formatted date-time, and a guest count with the total
 * price when a per-guest price is known. The reservation stream is swapped in through
 * setReservationSource. Both LiveData outputs follow whichever source was set last and emit
 * nothing until one is set.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.restaurant.reservation.date.DateSlotReservationDateFormatter
import pl.lorretec.restaurantclub.restaurant.reservation.date.ReservationDateFormatter
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.ColorByRegexLabel
import pl.lorretec.restaurantclub.utils.label.JoiningLabel
import pl.lorretec.restaurantclub.utils.optional.Optional

class ReservationWidgetSummaryViewModel(
   priceProvider: ReservationWidgetContract.PricePerGuestProvider,
   dateFormatter: ReservationDateFormatter = DateSlotReservationDateFormatter()
) : ReservationWidgetContract.SummaryViewModel {

   /**
    * Holds the current reservation stream; switchLatest drops the previous one whenever a new
    * source arrives.
    */
   private val reservationSourceSubject: BehaviorSubject<Observable<Reservation>> = BehaviorSubject.create()

   override val dateTime: LiveData<Label> = reservationSourceSubject.switchLatest().map(dateFormatter::format).toLiveData()

   /**
    * Recomputes on either a new reservation or a new price, and emits only after both have
    * produced a value.
    */
   override val peopleCountWithPrice: LiveData<Label> = Observables.combineLatest(
      reservationSourceSubject.switchLatest(),
      priceProvider.pricePerGuest.toObservable()
   ) { reservation, optionalPrice ->
      toSummaryLabel(reservation, optionalPrice)
   }.toLiveData()

   /**
    * Pushes the input's validInput stream, replacing any earlier source for both labels.
    */
   fun setReservationSource(reservationSource: ReactiveInput<Reservation>) {
      reservationSourceSubject.onNext(reservationSource.validInput)
   }

   private fun toSummaryLabel(reservation: Reservation, optionalPrice: Optional<Float>): Label {
      return if (optionalPrice.hasValue()) {
         toPeopleCountWithPriceLabel(reservation, optionalPrice.value!!)
      } else {
         toPeopleCount(reservation)
      }
   }

   private fun toPeopleCountWithPriceLabel(reservation: Reservation, pricePerGuest: Float): Label {
      // The total is guests times the per-guest price, e.g. 3 guests at 25.0 gives 75.0.
      val price = reservation.guests * pricePerGuest
      val guestsLabel = Label.ofPlural(R.plurals.reservation_guests_count, reservation.guests, reservation.guests)
      val priceLabel = Label.ofRes(R.string.reservation_form_summary_price_label, price)
      val summary = JoiningLabel(" ", guestsLabel, priceLabel)

      // Greys the parenthesised text in the joined summary; the regex is greedy, so it spans from
      // the first '(' to the last ')'.
      return ColorByRegexLabel(summary, R.color.graysGray, "\\(.+\\)")
   }

   private fun toPeopleCount(reservation: Reservation): Label {
      return Label.ofPlural(R.plurals.reservation_guests_count, reservation.guests, reservation.guests)
   }

}
