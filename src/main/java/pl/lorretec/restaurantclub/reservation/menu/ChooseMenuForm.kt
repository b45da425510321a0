/*
 * Turns the quantity inputs, together with the reservation id and people count, into one
 * UpdateReservationMenusRequest stream.
 */
package pl.lorretec.restaurantclub.reservation.menu

import io.reactivex.rxkotlin.combineLatest
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ChooseMenuForm(private val reservationId: ReservationId,
                     private val peopleCount: Int,
                     inputs: List<ReactiveInput<Int>>) : ReactiveInput<UpdateReservationMenusRequest> {

    /**
     * Emits a new request whenever any input changes, once every input has emitted. The quantities
     * keep the order of inputs.
     */
    override val validInput = inputs.map(ReactiveInput<Int>::validInput).combineLatest { quantities ->
        UpdateReservationMenusRequest(reservationId, quantities, peopleCount)
    }
}
