/*
 * Event a map controller receives when the close-map button is clicked.
 */
package pl.lorretec.restaurantclub.discovery.map

import pl.lorretec.restaurantclub.controller.Controller

object CloseMapClickEvent : Controller.Event
