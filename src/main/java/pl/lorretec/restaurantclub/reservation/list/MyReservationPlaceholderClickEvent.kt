/*
 * Controller event without data, sent for a placeholder click.
 */
package pl.lorretec.restaurantclub.reservation.list

import pl.lorretec.restaurantclub.controller.Controller

object MyReservationPlaceholderClickEvent : Controller.Event
