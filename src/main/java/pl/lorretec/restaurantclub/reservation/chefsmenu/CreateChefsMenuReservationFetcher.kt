/*
 * Sends the create-reservation mutation for a chef's menu booking and yields the new reservation's
 * code. get builds the mutation from the request, passes it to the inherited call and maps the
 * response data through toResponse. The returned Single follows call's Single for success or
 * failure.
 */
package pl.lorretec.restaurantclub.reservation.chefsmenu

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.CreateChefsMenuReservationMutation
import pl.lorretec.restaurantclub.api.type.ReservableExtraAttrInput
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateChefsMenuReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId

class CreateChefsMenuReservationFetcher(
    executor: ApolloFetcher.OperationExecutor<CreateChefsMenuReservationMutation.Data, CreateChefsMenuReservationMutation.Variables, CreateChefsMenuReservationMutation>
) : ApolloFetcher<CreateChefsMenuReservationMutation.Data, CreateChefsMenuReservationMutation.Variables, CreateChefsMenuReservationMutation>(executor),
    DataSource<CreateChefsMenuReservationRequest, ReservationId> {

    override fun get(request: CreateChefsMenuReservationRequest): Single<ReservationId> =
        call(createMutation(request)).map {
            this.toResponse(it)
        }

    /**
     * Arguments are passed by position: restaurant id value, day date, slot index, people count,
     * then the extras list. This order must match the mutation constructor.
     */
    private fun createMutation(request: CreateChefsMenuReservationRequest) =
        CreateChefsMenuReservationMutation(
            request.restaurantId.value,
            request.day.date,
            request.slot.id.index,
            request.peopleCount,
            listOf(
                ReservableExtraAttrInput.builder()
                    .reservableExtraId(request.chefsMenuId)
                    .menuId(request.menuId)
                    .quantity(1)
                    .build()
            )
        )

    /**
     * This is internal rather than private, so it can be reached elsewhere in the module. It wraps
     * the code of the createDailyReservation result in ReservationId.
     */
    internal fun toResponse(data: CreateChefsMenuReservationMutation.Data): ReservationId =
        ReservationId(data.createDailyReservation().code())

}
