/*
 * Sends the invoice-info mutation for a daily reservation and turns its result into a
 * GetReservationSummaryResponse. get builds the mutation from the request and runs it through the
 * inherited call. It then maps the result with toResponse. toResponse insists on the daily summary
 * fragment and hands the common, expenses and daily-extra fragments, plus the permitted payment
 * methods, to toDailyResponse.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import com.apollographql.apollo.api.Input
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.api.UpdateDailyReservationInvoiceInfoMutation
import pl.lorretec.restaurantclub.api.toDailyResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

class UpdateDailyReservationInvoiceInfoFetcher(
    executor: ApolloFetcher.OperationExecutor<UpdateDailyReservationInvoiceInfoMutation.Data, UpdateDailyReservationInvoiceInfoMutation.Variables, UpdateDailyReservationInvoiceInfoMutation>,
    private val expensesFragmentMapper: ReservationExpensesFragmentMapper,
    private val slotMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : ApolloFetcher<UpdateDailyReservationInvoiceInfoMutation.Data, UpdateDailyReservationInvoiceInfoMutation.Variables, UpdateDailyReservationInvoiceInfoMutation>(executor),
    DataSource<UpdateReservationInvoiceInfoRequest.Daily, GetReservationSummaryResponse> {

    override fun get(request: UpdateReservationInvoiceInfoRequest.Daily) =
        call(request.createMutation()).map { response ->
            toResponse(response)
        }

    /**
     * Input.fromNullable marks the variable as defined even when vatId is null, so a null vatId
     * goes out as an explicit null rather than being left out of the mutation.
     */
    private fun UpdateReservationInvoiceInfoRequest.Daily.createMutation() = UpdateDailyReservationInvoiceInfoMutation(
        reservationId.code,
        Input.fromNullable(vatId)
    )

    private fun toResponse(data: UpdateDailyReservationInvoiceInfoMutation.Data): GetReservationSummaryResponse {
        val updateDailyReservationCodegen = data.updateDailyReservation()
        // If the reservable, its fragments or the summary is missing, requireNotNull throws
        // IllegalArgumentException with this message. Because this runs inside the result mapping,
        // that exception fails the mapping instead of producing a partial response.
        val summary = requireNotNull(updateDailyReservationCodegen.reservable()?.fragments()?.dailyReservationSummary()) {
            "Daily reservation summary can not be null"
        }
        return updateDailyReservationCodegen.run {
            // The argument order must match toDailyResponse's parameters. The null sits between
            // the expenses fragment and the daily-extra fragment. Payment methods are read again
            // from data rather than from the run receiver.
            toDailyResponse(
                expensesFragmentMapper,
                slotMinutesMapper,
                fragments().reservationCommon(),
                summary,
                fragments().expensesFragment(),
                null,
                fragments().dailyReservationExtra(),
                data.updateDailyReservation().permittedPaymentMethods()
            )
        }
    }
}
