/*
 * Models the summary of a reservation as a sealed type with two variants, a daily one and a
 * festival one. The base class declares the values both variants share, so callers can read them
 * without knowing which variant they hold.
 */
package pl.lorretec.restaurantclub.reservation.summary

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.reservation.Discount
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.PermittedPaymentMethodType
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.reservation.ReservationModification
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant

/**
 * Being sealed, the only subclasses are the two shown here, so a `when` over both of them needs no
 * else branch.
 */
sealed class GetReservationSummaryResponse {
    abstract val reservation: Reservation
    abstract val restaurant: ReservationRestaurant
    abstract val slotDuration: Int
    abstract val permittedPaymentMethods: List<PermittedPaymentMethodType>
    abstract val reservationExpenses: ReservationExpenses

    /**
     * Fields not declared in the base class, such as orderedMenus and discount, can only be read
     * after a cast or smart cast to this variant.
     */
    data class GetDailyReservationSummaryResponse(
        override val reservation: Reservation,
        override val restaurant: ReservationRestaurant,
        override val slotDuration: Int,
        override val permittedPaymentMethods: List<PermittedPaymentMethodType>,
        val orderedMenus: List<OrderedMenu>,
        override val reservationExpenses: ReservationExpenses,
        val reservationModification: ReservationModification,
        val notes: String?,
        val vatId: String?,
        val discount: Discount?,
    ) : GetReservationSummaryResponse()

    /**
     * This variant adds festivalInfo, metadatas and festivalCode, and its constructor orders notes
     * and vatId before reservationExpenses. Positional calls therefore cannot be copied between
     * the two variants.
     */
    data class GetFestivalReservationSummaryResponse(
        override val reservation: Reservation,
        override val restaurant: ReservationRestaurant,
        override val slotDuration: Int,
        override val permittedPaymentMethods: List<PermittedPaymentMethodType>,
        val orderedMenus: List<OrderedMenu>,
        val notes: String?,
        val vatId: String?,
        override val reservationExpenses: ReservationExpenses,
        val reservationModification: ReservationModification,
        val discount: Discount?,
        val festivalInfo: FestivalInfo,
        val metadatas: Map<String, String>?,
        val festivalCode: String?,

        ) : GetReservationSummaryResponse()

}
