/*
 * Carries the reservation whose code is sent and the discount code to redeem.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import pl.lorretec.restaurantclub.reservation.ReservationId

data class RedeemDiscountRequest(
  val reservationId: ReservationId,
  val discountCode: String,
)
