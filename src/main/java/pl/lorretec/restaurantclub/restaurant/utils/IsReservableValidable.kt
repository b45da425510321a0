/*
 * Exposes form validity that is true exactly when the source's latest reservable Optional holds a
 * value.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import io.reactivex.Observable
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.utils.optional.Optional

class IsReservableValidable(reservableSource: DetailsContract.RestaurantReservableSource) : Validable {
    
    /**
     * startWith(false) makes the stream begin invalid before the source emits anything.
     */
    private val validity: Observable<Boolean> = reservableSource.reservable
        .map(Optional<ReservableId>::hasValue)
        .startWith(false)

    override val isValid = validity
}
