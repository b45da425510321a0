/*
 * Sends the invoice-info mutation for a festival reservation and turns its result into a
 * GetReservationSummaryResponse. get builds the mutation from the request and runs it through the
 * inherited call. It then maps the result with toResponse. toResponse insists on the festival
 * summary fragment and passes the common, expenses and festival-extra fragments, plus the
 * permitted payment methods, to toFestivalResponse.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import com.apollographql.apollo.api.Input
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.UpdateFestivalReservationInvoiceInfoMutation
import pl.lorretec.restaurantclub.api.toFestivalResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

class UpdateFestivalReservationInvoiceInfoFetcher(
    executor: ApolloFetcher.OperationExecutor<UpdateFestivalReservationInvoiceInfoMutation.Data, UpdateFestivalReservationInvoiceInfoMutation.Variables, UpdateFestivalReservationInvoiceInfoMutation>,
    private val expensesFragmentMapper: ReservationExpensesFragmentMapper,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<UpdateFestivalReservationInvoiceInfoMutation.Data, UpdateFestivalReservationInvoiceInfoMutation.Variables, UpdateFestivalReservationInvoiceInfoMutation>(executor),
    DataSource<UpdateReservationInvoiceInfoRequest.Festival, GetReservationSummaryResponse> {

    override fun get(request: UpdateReservationInvoiceInfoRequest.Festival) =
        call(request.createMutation()).map { response ->
            toResponse(response)
        }

    /**
     * Input.fromNullable marks the variable as defined even when vatId is null, so a null vatId is
     * sent as an explicit null rather than being left out.
     */
    private fun UpdateReservationInvoiceInfoRequest.Festival.createMutation() =
        UpdateFestivalReservationInvoiceInfoMutation(
            reservationId.code,
            Input.fromNullable(vatId)
        )

    private fun toResponse(data: UpdateFestivalReservationInvoiceInfoMutation.Data): GetReservationSummaryResponse {
        return data.updateFestivalReservation().run {
            // A missing reservable, fragments object or festival summary is rejected by
            // requireNotNullResponse with this message. This happens before toFestivalResponse is
            // called, so no partial response is built.
            val summary = requireNotNullResponse(reservable()?.fragments()?.festivalReservationSummary()) {
                "Festival reservation summary can not be null"
            }
            // The argument order must match toFestivalResponse's parameters: there are seven, with
            // no null slot, unlike the daily call. Payment methods are read again from data rather
            // than from the run receiver.
            toFestivalResponse(
                expensesFragmentMapper,
                slotMinutesMapper,
                fragments().reservationCommon(),
                summary,
                fragments().expensesFragment(),
                fragments().festivalReservationExtra(),
                data.updateFestivalReservation().permittedPaymentMethods()
            )
        }
    }
}
