/*
 * Fetches a chef's menu profile by id through an Apollo GraphQL query and turns the query data
 * into a ChefsMenuProfileResponse. get builds the query from the request id, runs it through call
 * on the ApolloFetcher base, and maps each result with toResponse.
 */
package pl.lorretec.restaurantclub.chefsmenu.profile

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetChefsMenuProfileQuery
import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuProfile
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.festival.MenuPosition

class ChefsMenuProfileFetcher(
    val executor: ApolloFetcher.OperationExecutor<GetChefsMenuProfileQuery.Data, GetChefsMenuProfileQuery.Variables, GetChefsMenuProfileQuery>
) : ApolloFetcher<GetChefsMenuProfileQuery.Data, GetChefsMenuProfileQuery.Variables, GetChefsMenuProfileQuery>(executor),
    DataSource<ChefsMenuProfileRequest, ChefsMenuProfileResponse> {

    override fun get(request: ChefsMenuProfileRequest) = call(GetChefsMenuProfileQuery(request.id)).map { it.toResponse() }

    /**
     * id, description and defaultReservableFrom are asserted non-null with !!, so a missing field
     * throws a NullPointerException. A null menus list becomes an empty menu.
     */
    internal fun GetChefsMenuProfileQuery.Data.toResponse(): ChefsMenuProfileResponse {
        val extra = reservableExtra()
        val menus = reservableExtra().menus()

        return ChefsMenuProfileResponse(
            ChefsMenuProfile(
                id = extra.id()!!,
                description = extra.description()!!,
                menu = menus
                    ?.map { festivalMenu ->
                        FestivalMenu(
                            id = festivalMenu.id(),
                            label = festivalMenu.label(),
                            positions = festivalMenu.positions().map { MenuPosition(it.name(), it.content()) }
                        )
                    }
                    .orEmpty(),
                defaultReservableFrom = extra.defaultReservableFrom()!!
            )
        )
    }
}
