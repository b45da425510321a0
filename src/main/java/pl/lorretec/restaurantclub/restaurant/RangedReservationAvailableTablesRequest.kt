/*
 * Pairs an available-tables request with a closed LocalDate range, whose start and end dates are
 * both included.
 */
package pl.lorretec.restaurantclub.restaurant

import kotlin.ranges.ClosedRange

import org.threeten.bp.LocalDate

import pl.lorretec.restaurantclub.reservation.ReservationAvailableTablesRequest

data class RangedReservationAvailableTablesRequest(
    val availableTablesRequest: ReservationAvailableTablesRequest,
    val forDateRange: ClosedRange<LocalDate>
)
