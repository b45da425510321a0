/*
 * Table reservation provider loader for ongoing festivals: it hands null as the first base
 * argument along with the use case and controller, which defaults to Controller.INSTANCE, and its
 * success event is OngoingFestivalAvailableTablesLoadedEvent.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.ReservationAvailableTablesRequest
import pl.lorretec.restaurantclub.reservation.TableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.ReservableId

class OngoingFestivalTableReservationProviderLoader(
    useCase: UseCase<ReservationAvailableTablesRequest, AvailableTablesDataProvider>,
    controller: Controller = Controller.INSTANCE
) : TableReservationProviderLoader(
    null,
    useCase,
    controller
) {

    /**
     * The event carries the given reservable id unchanged.
     */
    override fun successEvent(reservableId: ReservableId): OngoingFestivalAvailableTablesLoadedEvent {
        return OngoingFestivalAvailableTablesLoadedEvent(reservableId)
    }
}
