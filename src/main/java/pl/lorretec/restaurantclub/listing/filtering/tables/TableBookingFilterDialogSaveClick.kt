/*
 * A singleton Controller event marking a save click in the filter dialog.
 */
package pl.lorretec.restaurantclub.listing.filtering.tables

import pl.lorretec.restaurantclub.controller.Controller

object TableBookingFilterDialogSaveClick : Controller.Event
