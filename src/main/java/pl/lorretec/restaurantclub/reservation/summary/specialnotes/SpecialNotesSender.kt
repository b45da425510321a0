/*
 * Specialises SingleInputSender for notes-update requests and sends them through the given use
 * case; the controller defaults to Controller.INSTANCE when none is passed.
 */
package pl.lorretec.restaurantclub.reservation.summary.specialnotes

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputSender

class SpecialNotesSender(useCase: UseCase<UpdateNotesRequest, GetReservationSummaryResponse>, controller: Controller = Controller.INSTANCE)
    : SingleInputSender<UpdateNotesRequest>(useCase, controller)
