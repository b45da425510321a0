/*
 * Sealed with two data variants, so a when over ReservableId can be exhaustive; both carry a
 * string value and an extra flag.
 */
package pl.lorretec.restaurantclub.restaurant

/** Identifier of an entity that can be reserved. */
sealed class ReservableId {
    abstract val value: String
    abstract val withReservableExtra: Boolean

    data class Daily(override val value: String, override val withReservableExtra: Boolean) :
        ReservableId()

    /**
     * Only this variant defaults the flag to false.
     */
    data class FestivalRestaurant(
        override val value: String,
        override val withReservableExtra: Boolean = false
    ) : ReservableId()
}
