/*
 * Holds a festival's participant count, sponsors, description sections, share link, and its
 * presale and reservation start times, which are LocalDateTime values with no time zone.
 */
package pl.lorretec.restaurantclub.festival

import org.threeten.bp.LocalDateTime

data class FestivalDetails(
    val participantsCount: Int,
    val sponsors: List<FestivalSponsor>,
    val description: List<FestivalDescriptionEntry>,
    val shareUrl: String,
    val preSaleStartsAt: LocalDateTime,
    val reservationStartsAt: LocalDateTime,
)
