/*
 * Turns a notes update into a request specific to the reservation type and passes it to a data
 * source, which answers with a GetReservationSummaryResponse. The sealed base holds the data
 * source and the invoke path. Each of its two subclasses supplies only mapRequest, building a
 * daily or a festival update request from the same reservation id and notes.
 */
package pl.lorretec.restaurantclub.reservation.summary.specialnotes

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest.UpdateDailyReservationRequest
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest.UpdateFestivalReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

sealed class UpdateReservationNotesUseCase<Request : UpdateReservationRequest>(
        private val dataSource: DataSource<Request, GetReservationSummaryResponse>)
    : UseCase<UpdateNotesRequest, GetReservationSummaryResponse> {

    /**
     * mapRequest runs as soon as invoke is called, before anyone subscribes; the returned Single
     * is whatever dataSource.get gives back.
     */
    override fun invoke(request: UpdateNotesRequest): Single<GetReservationSummaryResponse> = dataSource.get(mapRequest(request))

    protected abstract fun mapRequest(request: UpdateNotesRequest): Request

    class UpdateDailyReservationNotes(dataSource: DataSource<UpdateDailyReservationRequest, GetReservationSummaryResponse>)
        : UpdateReservationNotesUseCase<UpdateDailyReservationRequest>(dataSource) {
        override fun mapRequest(request: UpdateNotesRequest): UpdateDailyReservationRequest =
                UpdateDailyReservationRequest(request.reservationId, request.notes)
    }

    class UpdateFestivalReservationNotes(dataSource: DataSource<UpdateFestivalReservationRequest, GetReservationSummaryResponse>)
        : UpdateReservationNotesUseCase<UpdateFestivalReservationRequest>(dataSource) {
        override fun mapRequest(request: UpdateNotesRequest): UpdateFestivalReservationRequest =
                UpdateFestivalReservationRequest(request.reservationId, request.notes)
    }
}
