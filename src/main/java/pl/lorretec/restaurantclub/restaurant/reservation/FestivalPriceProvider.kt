/*
 * Supplies the per-guest price from the festival source, wrapped in Optional; errors from that
 * source's Single pass through unchanged.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalSource
import pl.lorretec.restaurantclub.utils.optional.Optional

class FestivalPriceProvider(infoSource: RestaurantFestivalSource) :
    ReservationWidgetContract.PricePerGuestProvider {
    override val pricePerGuest: Single<Optional<Float>> = infoSource.info.map {
        Optional.of(it.festivalRestaurantInfo.price)
    }
}
