/*
 * Bundles a reservation's status with flags and an edit URL.
 */
package pl.lorretec.restaurantclub.reservation

data class ReservationModification(
    val reservationStatus: ReservationStatus,
    val canBeUpdated: Boolean,
    val editUrl: String,
    val isUpcoming: Boolean
)
