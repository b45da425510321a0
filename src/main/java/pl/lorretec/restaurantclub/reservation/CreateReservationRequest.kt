/*
 * Models the three kinds of input for creating a reservation as a sealed hierarchy, so a `when`
 * over a request can cover every variant without an else branch.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId

sealed class CreateReservationRequest {
  data class CreateDailyReservationRequest(
    val restaurantId: RestaurantId,
    val day: Day,
    val slot: Slot,
    val peopleCount: Int
  ) : CreateReservationRequest()

  data class CreateFestivalReservationRequest(
    val festivalId: FestivalId,
    val restaurantId: RestaurantId,
    val day: Day,
    val slot: Slot,
    val peopleCount: Int
  ) : CreateReservationRequest()

  /**
   * Only this variant carries menu identifiers, both as plain strings; the festival variant
   * instead adds a FestivalId ahead of the shared fields.
   */
  data class CreateChefsMenuReservationRequest(
    val restaurantId: RestaurantId,
    val day: Day,
    val slot: Slot,
    val peopleCount: Int,
    val chefsMenuId: String,
    val menuId: String
  ) : CreateReservationRequest()

}
