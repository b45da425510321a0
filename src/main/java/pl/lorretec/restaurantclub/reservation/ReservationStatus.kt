/*
 * Lists the four states a reservation can be in.
 */
package pl.lorretec.restaurantclub.reservation

enum class ReservationStatus {
    PENDING,
    SUCCEEDED,
    FAILED,
    CANCELED
}
