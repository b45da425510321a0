/*
 * Turns reservations from an interchangeable source into creation requests. A caller plugs in any
 * ReactiveInput of Reservation, and validInput follows whichever source was set last. Each
 * subclass maps a reservation's day, slot and guests into its own request type, adding the fixed
 * ids it was built with.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Observable
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

sealed class CreateReservationForm : ReactiveInput<CreateReservationRequest> {
    /**
     * A BehaviorSubject keeps the latest source, so a source set before validInput is subscribed
     * is still used. Until one is set, validInput emits nothing.
     */
    private val reservationSourceSubject: BehaviorSubject<Observable<Reservation>> = BehaviorSubject.create()

    /**
     * switchLatest drops the previous source when a new one arrives. After setReservationSource(a)
     * then setReservationSource(b), later reservations from a are ignored and only those from b
     * are mapped.
     */
    override val validInput: Observable<CreateReservationRequest> =
        reservationSourceSubject.switchLatest()
            .map(::toRequest)

    /**
     * Called for every reservation the current source emits.
     */
    abstract fun toRequest(reservation: Reservation): CreateReservationRequest

    fun setReservationSource(reservationSource: ReactiveInput<Reservation>) {
        // Each call replaces the earlier source rather than adding to it.
        reservationSourceSubject.onNext(reservationSource.validInput)
    }

    class CreateDailyReservationForm(
        private val restaurantId: RestaurantId
    ) : CreateReservationForm() {
        override fun toRequest(reservation: Reservation) =
            CreateReservationRequest.CreateDailyReservationRequest(
                restaurantId,
                reservation.day,
                reservation.slot,
                reservation.guests
            )
    }

    class CreateFestivalReservationForm(
        private val festivalId: FestivalId,
        private val restaurantId: RestaurantId
    ) : CreateReservationForm() {
        override fun toRequest(reservation: Reservation) =
            CreateReservationRequest.CreateFestivalReservationRequest(
                festivalId,
                restaurantId,
                reservation.day,
                reservation.slot,
                reservation.guests
            )
    }

    class CreateChefsMenuReservationForm(
        private val restaurantId: RestaurantId,
        private val chefsMenuId: String,
        private val menuId: String
    ) : CreateReservationForm() {
        override fun toRequest(reservation: Reservation) =
            CreateReservationRequest.CreateChefsMenuReservationRequest(
                restaurantId,
                reservation.day,
                reservation.slot,
                reservation.guests,
                chefsMenuId,
                menuId
            )
    }
}
