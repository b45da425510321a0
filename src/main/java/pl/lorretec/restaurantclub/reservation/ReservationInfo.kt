/*
 * Joins a reservation's id, reservable, booking details, status and restaurant; festivalInfo may
 * be null.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.restaurant.ReservableId

data class ReservationInfo(
  val id: ReservationId,
  val reservableId: ReservableId,
  val reservation: Reservation,
  val reservationStatus: ReservationStatus,
  val restaurant: ReservationRestaurant,
  val festivalInfo: FestivalInfo?
)
