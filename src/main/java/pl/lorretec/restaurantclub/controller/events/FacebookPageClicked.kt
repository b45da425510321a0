/*
 * A Controller.Event holding a required url and an optional id that defaults to null.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller

data class FacebookPageClicked(val url: String, val id: String? = null) : Controller.Event
