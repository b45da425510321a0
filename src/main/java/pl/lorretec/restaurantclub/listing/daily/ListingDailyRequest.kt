/*
 * Carries the moment from which daily reservations may be made.
 */
package pl.lorretec.restaurantclub.listing.daily

import org.threeten.bp.LocalDateTime

data class ListingDailyRequest(val d2dReservableFrom: LocalDateTime)
