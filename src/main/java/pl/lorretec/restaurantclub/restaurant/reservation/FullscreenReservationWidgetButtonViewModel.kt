/*
 * Builds the button label of the fullscreen reservation widget from the current reservation and
 * the ongoing festival's price. setReservationSource pushes a new reservation stream into a
 * BehaviorSubject, and switchLatest follows only the most recent one. combineLatest recomputes the
 * label whenever the reservation or the festival changes. Nothing is emitted until a source has
 * been set and both it and the festival have emitted.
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
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FullscreenReservationWidgetButtonViewModel(
    restaurantOngoingFestivalSource: FullscreenReservationWidgetContract.RestaurantOngoingFestivalSource
) : FullscreenReservationWidgetContract.ButtonLabelViewModel {

    private val reservationSourceSubject: BehaviorSubject<Observable<Reservation>> =
        BehaviorSubject.create()

    override val buttonLabel: LiveData<Label> = Observables.combineLatest(
        reservationSourceSubject.switchLatest(),
        restaurantOngoingFestivalSource.restaurantOngoingFestival.toObservable()
    ) { reservation, festival -> reservation.toButtonLabel(festival) }
        .toLiveData()

    fun setReservationSource(reservationSource: ReactiveInput<Reservation>) {
        reservationSourceSubject.onNext(reservationSource.validInput)
    }

    private fun Reservation.toButtonLabel(
        restaurantOngoingFestival: RestaurantOngoingFestival
    ): Label {
        // Example: 3 guests at a festival price of 50 give a sum of 150 for the label.
        val priceSum = guests * restaurantOngoingFestival.festivalRestaurantInfo.price
        return Label.ofRes(R.string.fullscreen_reservation_widget_button, priceSum)
    }

}
