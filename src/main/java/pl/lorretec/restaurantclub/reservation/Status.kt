/*
 * Two-valued status, FREE or OCCUPIED, with no other state expressible.
 */
package pl.lorretec.restaurantclub.reservation

enum class Status {
    FREE,
    OCCUPIED
}
