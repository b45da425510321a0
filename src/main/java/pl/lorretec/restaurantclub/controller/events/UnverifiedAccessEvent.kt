/*
 * A Controller.Event with no payload, declared as an object, so only one instance exists.
 */
package pl.lorretec.restaurantclub.controller.events

import pl.lorretec.restaurantclub.controller.Controller

object UnverifiedAccessEvent : Controller.Event
