/*
 * Stateless controller event that signals a click on restaurant selection.
 */
package pl.lorretec.restaurantclub.festival

import pl.lorretec.restaurantclub.controller.Controller

object SelectRestaurantClickEvent : Controller.Event
