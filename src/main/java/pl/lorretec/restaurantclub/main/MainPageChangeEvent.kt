/*
 * Event posted through Controller when the main page switches, carrying the selected page id.
 */
package pl.lorretec.restaurantclub.main

import pl.lorretec.restaurantclub.controller.Controller

data class MainPageChangeEvent(val pageId: Int) : Controller.Event
