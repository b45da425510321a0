/*
 * Loads a reservation with its menus and maps it into GetReservationWithMenusResponse. `get` runs
 * the query through `call`, and `toResponse` builds the reservation from the basic-reservation
 * fragment using slotMinutesMapper. It then picks menusPerPerson and orderedMenus depending on
 * whether the menu fragment lists any menus. A missing reservation, or a missing menus-per-person
 * value when one is needed, raises parsingError.
 */
package pl.lorretec.restaurantclub.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetReservationWithMenusQuery
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.fragment.FestivalEditiionRestaurantMenusPerPerson
import pl.lorretec.restaurantclub.api.toOrderedMenus
import pl.lorretec.restaurantclub.api.toReservation
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.MenuPosition
import pl.lorretec.restaurantclub.reservation.menu.GetReservationWithMenusResponse
import pl.lorretec.restaurantclub.utils.parsingError

class GetReservationWithMenusFetcher(
    executor: OperationExecutor<GetReservationWithMenusQuery.Data, GetReservationWithMenusQuery.Variables, GetReservationWithMenusQuery>,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<GetReservationWithMenusQuery.Data, GetReservationWithMenusQuery.Variables, GetReservationWithMenusQuery>(executor),
    DataSource<ReservationId, GetReservationWithMenusResponse> {

    override fun get(request: ReservationId): Single<GetReservationWithMenusResponse> =
        call(GetReservationWithMenusQuery(request.code)).map(::toResponse)


    fun toResponse(data: GetReservationWithMenusQuery.Data): GetReservationWithMenusResponse {
        val reservation = data.requireReservation()
        val fragments = reservation.fragments()
        // Only the first reservable extra is read; with no extras, or no menus on it, orderedMenus
        // ends up empty.
        val menus = reservation.reservableExtras().firstOrNull()?.menus()
        // Each entry's count is the size of the whole menus list, so with three menus each
        // OrderedMenu gets count 3.
        val orderedMenus =
            menus?.map { menu ->
                OrderedMenu(
                    festivalMenu = FestivalMenu(
                        id = menu.id(),
                        label = menu.label(),
                        positions = menu.positions().map { MenuPosition(it.name(), it.content()) }
                    ),
                    count = menus.size
                )
            }.orEmpty()
        // The two branches mirror each other on whether the menu fragment has menus. If it does (a
        // festival reservation), the menus-per-person value is required and ordered menus come from
        // that fragment. Otherwise (a chef's menu) menusAvailableToPick is fixed at 1 and the
        // extras' menus are used.
        return GetReservationWithMenusResponse(
            reservation = fragments.basicReservation().toReservation(slotMinutesMapper),
            menusPerPerson =
            if (fragments.menu().menus().isEmpty())
                1
            else
                reservation.reservable()
                    ?.fragments()
                    ?.festivalEditiionRestaurantMenusPerPerson()
                    .toMenusPerPerson(),
            orderedMenus =
            if (fragments.menu().menus().isNotEmpty())
                fragments.menu()
                    .toOrderedMenus()
            else orderedMenus
        )
    }


    /**
     * Raises parsingError instead of returning null, so toResponse can use the reservation
     * directly.
     */
    private fun GetReservationWithMenusQuery.Data.requireReservation(): GetReservationWithMenusQuery.Reservation =
        reservation() ?: parsingError("Couldn't parse reservation")

    /**
     * A null fragment and a null menusPerPerson value both end in the same parsingError.
     */
    private fun FestivalEditiionRestaurantMenusPerPerson?.toMenusPerPerson() =
        this?.menusPerPerson() ?: parsingError("Couldn't parse menus per person from FestivalEditionRestaurant")
}
