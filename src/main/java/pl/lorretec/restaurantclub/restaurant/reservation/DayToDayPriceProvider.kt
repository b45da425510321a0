/*
 * Supplies no per-guest price: the Single immediately emits an empty Optional.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.utils.optional.Optional

class DayToDayPriceProvider : ReservationWidgetContract.PricePerGuestProvider {
    override val pricePerGuest = Single.just(Optional.empty<Float>())
}
