/*
 * Adapts the festival-by-id provider to the reservation widget's source, turning a missing
 * festival into an error instead of an empty value.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import io.reactivex.Single
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract
import pl.lorretec.restaurantclub.utils.optional.Optional

class RestaurantOngoingFestivalSourceAdapter(
  festivalId: FestivalId,
  ongoingFestivalByIdProvider: OngoingFestivalsContract.OngoingFestivalByIdProvider,
) : FullscreenReservationWidgetContract.RestaurantOngoingFestivalSource {

  /**
   * cache() runs the lookup once, at the first subscription, and replays its festival or error to
   * later subscribers.
   */
  override val restaurantOngoingFestival: Single<RestaurantOngoingFestival> = ongoingFestivalByIdProvider
    .get(festivalId)
    .map { it.requireOngoingFestival() }
    .cache()

  /**
   * Thrown inside map, so it reaches subscribers as the Single's error.
   */
  private fun Optional<RestaurantOngoingFestival>.requireOngoingFestival(): RestaurantOngoingFestival {
    return this.value ?: throw IllegalArgumentException(
      "Festival restaurant info by provided festival id not found"
    )
  }
}
