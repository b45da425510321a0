/*
 * Turns a generic invoice update into a Daily or Festival request and passes it to a data source,
 * which returns the refreshed reservation summary. Callers use the shared invoke, and each
 * subclass only supplies mapRequest, which copies reservationId and vatId unchanged into its own
 * request type.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import io.reactivex.Single

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

sealed class UpdateReservationInvoiceInfoUseCase<Request : UpdateReservationInvoiceInfoRequest> constructor(
    private val dataSource: DataSource<Request, GetReservationSummaryResponse>
) : UseCase<UpdateInvoiceRequest, GetReservationSummaryResponse> {
    /**
     * Maps first, then delegates; the returned Single comes straight from the data source, so its
     * errors and scheduling are whatever that source produces.
     */
    override operator fun invoke(request: UpdateInvoiceRequest): Single<GetReservationSummaryResponse> =
        dataSource.get(mapRequest(request))

    class UpdateDailyReservationInvoiceInfoUseCase(
        dataSource: DataSource<UpdateReservationInvoiceInfoRequest.Daily, GetReservationSummaryResponse>
    ) : UpdateReservationInvoiceInfoUseCase<UpdateReservationInvoiceInfoRequest.Daily>(dataSource) {
        override fun mapRequest(request: UpdateInvoiceRequest) = UpdateReservationInvoiceInfoRequest.Daily(
            request.reservationId,
            request.vatId
        )
    }

    class UpdateFestivalReservationInvoiceInfoUseCase(
        dataSource: DataSource<UpdateReservationInvoiceInfoRequest.Festival, GetReservationSummaryResponse>
    ) : UpdateReservationInvoiceInfoUseCase<UpdateReservationInvoiceInfoRequest.Festival>(dataSource) {
        override fun mapRequest(request: UpdateInvoiceRequest) = UpdateReservationInvoiceInfoRequest.Festival(
            request.reservationId,
            request.vatId
        )
    }

    /**
     * The generic Request ties each subclass's mapping result to the type its data source accepts,
     * so a Festival source can never receive a Daily request.
     */
    protected abstract fun mapRequest(request: UpdateInvoiceRequest): Request
}
