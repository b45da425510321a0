package pl.lorretec.restaurantclub.reservation

import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.utils.optional.Optional

class RequestOnTapReservableSourceDecorator(
    reservableSource: DetailsContract.RestaurantReservableSource
) : DetailsContract.RestaurantReservableSource, Observer<Unit> {

    private val taps = PublishSubject.create<Unit>()

    /**
     * Each tap passes on the latest reservable of the decorated source; taps before it has one are
     * dropped.
     */
    override val reservable: Observable<Optional<ReservableId>> =
        taps.withLatestFrom(reservableSource.reservable) { _, reservable -> reservable }

    override fun onChanged(value: Unit) {
        taps.onNext(value)
    }
}
