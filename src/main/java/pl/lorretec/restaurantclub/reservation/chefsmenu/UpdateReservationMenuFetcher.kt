/*
 * Replaces the menu selection of an existing reservation, identified by its code. get builds the
 * mutation from the request and runs it through the inherited call. It discards the response data,
 * so only success or failure reaches the caller.
 */
package pl.lorretec.restaurantclub.reservation.chefsmenu

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UpdateDailyMenuReservationMutation
import pl.lorretec.restaurantclub.api.type.ReservableExtraAttrInput
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.menu.UpdateDailyReservationMenusRequest

class UpdateReservationMenuFetcher(
    executor: ApolloFetcher.OperationExecutor<UpdateDailyMenuReservationMutation.Data, UpdateDailyMenuReservationMutation.Variables, UpdateDailyMenuReservationMutation>
) : ApolloFetcher<UpdateDailyMenuReservationMutation.Data, UpdateDailyMenuReservationMutation.Variables, UpdateDailyMenuReservationMutation>(executor),
    DataSource<UpdateDailyReservationMenusRequest, Unit> {

    override fun get(request: UpdateDailyReservationMenusRequest): Single<Unit> =
        call(buildMutation(request)).map { }

    private fun buildMutation(request: UpdateDailyReservationMenusRequest): UpdateDailyMenuReservationMutation {
        val code = request.code
        val selectedMenu = request.selectedMenu
        // Each selected menu becomes one extras entry with its chef's menu id, menu id and count.
        // For example, selections with counts 2 and 1 give two entries with quantities 2 and 1. An
        // empty selection sends an empty list.
        val chefsMenuReservation = selectedMenu
            .map { menu ->
                ReservableExtraAttrInput.builder()
                    .reservableExtraId(menu.chefsMenuId)
                    .menuId(menu.menuId)
                    .quantity(menu.count)
                    .build()
            }

        return UpdateDailyMenuReservationMutation(code, chefsMenuReservation)
    }
}
