/*
 * Immutable summary of one festival: identity, name, slogan, price, date range, state and
 * external-sale flag.
 */
package pl.lorretec.restaurantclub.festival

import org.threeten.bp.LocalDateTime

data class FestivalInfo(
    val id: FestivalId,
    val name: String,
    val slogan: String,
    val price: Float,
    val startsAt: LocalDateTime,
    val endsAt: LocalDateTime,
    val state: FestivalState,
    val externalSale: Boolean
)
