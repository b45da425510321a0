/*
 * Request carrying per-menu counts and the people count for one reservation.
 */
package pl.lorretec.restaurantclub.reservation.menu

import pl.lorretec.restaurantclub.reservation.ReservationId

data class UpdateReservationMenusRequest(
        val reservationId: ReservationId,
        val menusCounts: List<Int>,
        val peopleCount: Int
)
