/*
 * A Controller.Event that carries the url as a Label rather than a plain String.
 */
package pl.lorretec.restaurantclub.controller.events

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller

data class OpenUrlEvent(val url: Label) : Controller.Event
