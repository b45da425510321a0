/*
 * Carries the flag and the four reservable-from dates that the fetcher builds and the manager
 * copies.
 */
package pl.lorretec.restaurantclub.config

import org.threeten.bp.LocalDateTime

data class ClientConfigResponse(
    val mgmEnabled: Boolean,
    val d2dDefaultReservableFrom: LocalDateTime,
    val d2dReservableFrom: LocalDateTime,
    val reservableExtraDefaultReservableFrom: LocalDateTime,
    val reservableExtraReservableFrom: LocalDateTime
)
