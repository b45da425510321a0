/*
 * Forwards each reservable id that arrives through the LiveData Observer callback into a
 * PublishSubject, wrapped in a present Optional; a PublishSubject does not replay, so only
 * subscribers present at that moment receive it.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import androidx.lifecycle.Observer
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.utils.optional.Optional

class OngoingFestivalsReservableSource
  : DetailsContract.RestaurantReservableSource, Observer<ReservableId> {
  override val reservable = PublishSubject.create<Optional<ReservableId>>()

  override fun onChanged(reservableId: ReservableId) {
    reservable.onNext(Optional.of(reservableId))
  }
}
