/*
 * Enumerates the four states a festival can be in.
 */
package pl.lorretec.restaurantclub.festival

enum class FestivalState {
    VOUCHER,
    PRESALE,
    SALE,
    UNAVAILABLE
}
