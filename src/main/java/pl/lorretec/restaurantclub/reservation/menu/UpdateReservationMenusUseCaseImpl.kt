/*
 * Forwards a reservation menu update to the data source as a festival reservation update request.
 * The reservation id, menu counts and people count are copied field for field into that request,
 * and the returned reservation summary is thrown away.
 */
package pl.lorretec.restaurantclub.reservation.menu

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

class UpdateReservationMenusUseCaseImpl(
    private val dataSource: DataSource<UpdateReservationRequest.UpdateFestivalReservationRequest, GetReservationSummaryResponse>
) : UseCase<UpdateReservationMenusRequest, Unit> {


    override fun invoke(request: UpdateReservationMenusRequest): Single<Unit> {
        // The summary emitted by the data source is mapped to Unit, so callers learn only that the
        // call succeeded or see the upstream error.
        return dataSource.get(
            UpdateReservationRequest.UpdateFestivalReservationRequest(
                reservationId = request.reservationId,
                menuCounts = request.menusCounts,
                peopleCount = request.peopleCount
            )
        ).map { }
    }
}
