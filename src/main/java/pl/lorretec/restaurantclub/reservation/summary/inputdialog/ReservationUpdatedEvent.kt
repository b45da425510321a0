/*
 * A Controller event carrying an updated reservation summary; SingleInputDialog dismisses itself
 * when it receives one.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse

data class ReservationUpdatedEvent(val summaryResponse: GetReservationSummaryResponse) : Controller.Event
