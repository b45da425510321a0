/*
 * Creates a festival reservation once its menu requirement is known. get takes the request paired
 * with its MenusRequirementInfo and builds the festival create mutation with a per-menu count
 * list. It runs the mutation through the inherited call and maps the reply to a ReservationId from
 * the created reservation's code.
 */
package pl.lorretec.restaurantclub.reservation.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.CreateFestivalReservationMutation
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId

class CreateFestivalReservationByMenusRequirementFetcher(
    executor: ApolloFetcher.OperationExecutor<CreateFestivalReservationMutation.Data, CreateFestivalReservationMutation.Variables, CreateFestivalReservationMutation>
) : ApolloFetcher<CreateFestivalReservationMutation.Data, CreateFestivalReservationMutation.Variables, CreateFestivalReservationMutation>(executor),
    DataSource<Pair<CreateReservationRequest.CreateFestivalReservationRequest, MenusRequirementInfo>, ReservationId> {

    override fun get(request: Pair<CreateReservationRequest.CreateFestivalReservationRequest, MenusRequirementInfo>): Single<ReservationId> =
        call(createMutation(request.first, request.second))
            .map { toResponse(it) }

    private fun createMutation(request: CreateReservationRequest.CreateFestivalReservationRequest, menusRequirementInfo: MenusRequirementInfo): CreateFestivalReservationMutation {
        // all people's menus go to the first entry, the rest are zero
        val menuIds = List(menusRequirementInfo.menusCount) {
            if (it == 0) {
                request.peopleCount * menusRequirementInfo.menusPerPerson
            } else {
                0
            }
        }
        // menuIds is passed fifth, between the slot index and the people count.
        return CreateFestivalReservationMutation(
            request.festivalId.value,
            request.restaurantId.value,
            request.day.date,
            request.slot.id.index,
            menuIds,
            request.peopleCount
        )
    }

    internal fun toResponse(data: CreateFestivalReservationMutation.Data) =
        ReservationId(data.createFestivalReservation().code())

}
