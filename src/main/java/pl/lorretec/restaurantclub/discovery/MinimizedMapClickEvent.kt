/*
 * Marks a click on the minimized map as a controller event.
 */
package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.controller.Controller

object MinimizedMapClickEvent : Controller.Event
