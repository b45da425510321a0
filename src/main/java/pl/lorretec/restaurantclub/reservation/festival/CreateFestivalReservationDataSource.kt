/*
 * Creates a festival reservation in two dependent steps. It first fetches the MenusRequirementInfo
 * for the request's festival and restaurant, then passes the original request with that info to
 * the menus-based create data source. flatMap starts the create call only after the first Single
 * succeeds, and an error from either step ends the returned Single.
 */
package pl.lorretec.restaurantclub.reservation.festival

import io.reactivex.Single
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.restaurant.RestaurantId

class CreateFestivalReservationDataSource(
    private val getFestivalRestaurantMenusCountDataSource: DataSource<Pair<FestivalId, RestaurantId>, MenusRequirementInfo>,
    private val createFestivalReservationByMenusDataSource: DataSource<Pair<CreateReservationRequest.CreateFestivalReservationRequest, MenusRequirementInfo>, ReservationId>
) : DataSource<CreateReservationRequest.CreateFestivalReservationRequest, ReservationId> {

    override fun get(request: CreateReservationRequest.CreateFestivalReservationRequest): Single<ReservationId> =
        getFestivalRestaurantMenusCountDataSource.get(request.festivalId to request.restaurantId)
            .flatMap { menusCount ->
                createFestivalReservationByMenusDataSource.get(
                    request to menusCount
                )
            }

}
