/*
 * A stateless object event, so any two references to it are equal by identity.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller

object UnauthorizedAccessEvent : Controller.Event
