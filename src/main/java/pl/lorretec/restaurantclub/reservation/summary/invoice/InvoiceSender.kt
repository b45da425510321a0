/*
 * Binds SingleInputSender to UpdateInvoiceRequest, sending through a use case that answers with a
 * reservation summary. When no controller is supplied, the shared Controller.INSTANCE is used.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputSender

internal class InvoiceSender(
    useCase: UseCase<UpdateInvoiceRequest, GetReservationSummaryResponse>,
    controller: Controller = Controller.INSTANCE
) : SingleInputSender<UpdateInvoiceRequest>(useCase, controller)
