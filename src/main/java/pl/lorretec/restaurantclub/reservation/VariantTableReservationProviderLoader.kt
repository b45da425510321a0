/*
 * Specializes the table reservation provider loader for variant reservables. It reuses the
 * parent's loading with the given use case and controller, and only changes the event announced on
 * success.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.festival.VariantAvailableTablesLoadedEvent

class VariantTableReservationProviderLoader(
    reservationTable: Reservation?,
    useCase: UseCase<ReservationAvailableTablesRequest, AvailableTablesDataProvider>,
    controller: Controller = Controller.INSTANCE
) : TableReservationProviderLoader(
    reservationTable,
    useCase,
    controller
) {

    /**
     * Returns the same singleton event whatever reservableId is passed.
     */
    override fun successEvent(reservableId: ReservableId): VariantAvailableTablesLoadedEvent =
        VariantAvailableTablesLoadedEvent
}
