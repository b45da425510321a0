/*
 * A singleton Controller.Event with no payload, so every reference is the same instance.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller

object LogoutSuccessfulEvent : Controller.Event
