/*
 * This is an interface, not a class, so each Controller.Event implementing it must supply a Label
 * content.
 */
package pl.lorretec.restaurantclub.controller.events

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller

interface PlainTextShareEvent : Controller.Event {
    val content: Label
}
