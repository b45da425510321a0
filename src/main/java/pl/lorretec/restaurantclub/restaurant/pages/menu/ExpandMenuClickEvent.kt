/*
 * Controller event carrying the menu file it refers to.
 */
package pl.lorretec.restaurantclub.restaurant.pages.menu

import java.io.File
import pl.lorretec.restaurantclub.controller.Controller

data class ExpandMenuClickEvent(
    val menu: File
) : Controller.Event
