/*
 * Carries a single ReservableId, with value equality from the data class.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.restaurant.ReservableId

data class ReservationAvailableTablesRequest(val reservableId: ReservableId)
