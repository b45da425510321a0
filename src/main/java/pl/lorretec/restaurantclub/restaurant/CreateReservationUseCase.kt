/*
 * Sends a reservation creation request to the data source that matches the request's concrete
 * type. It returns that source's Single of the new reservation id. Each of the three request kinds
 * has its own injected data source, and the request is passed through unchanged.
 */
package pl.lorretec.restaurantclub.restaurant

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateChefsMenuReservationRequest
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateDailyReservationRequest
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest.CreateFestivalReservationRequest
import pl.lorretec.restaurantclub.reservation.ReservationId

class CreateReservationUseCase(
    private val createDailyReservationDataSource: DataSource<CreateDailyReservationRequest, ReservationId>,
    private val createFestivalReservationDataSource: DataSource<CreateFestivalReservationRequest, ReservationId>,
    private val createChefsMenuReservationDataSource: DataSource<CreateChefsMenuReservationRequest, ReservationId>
) : UseCase<CreateReservationRequest, ReservationId> {
    /**
     * This when expression has no else branch, so it compiles only while these three types cover
     * every CreateReservationRequest. A new request type needs its own branch and data source
     * here.
     */
    override fun invoke(request: CreateReservationRequest): Single<ReservationId> =
        when (request) {
            is CreateDailyReservationRequest -> createDailyReservationDataSource.get(request)
            is CreateFestivalReservationRequest -> createFestivalReservationDataSource.get(request)
            is CreateChefsMenuReservationRequest -> createChefsMenuReservationDataSource.get(request)
        }
}
