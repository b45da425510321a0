/*
 * A stateless singleton Controller.Event, so every emission reuses one instance.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.controller.Controller

object AuthSucceededEvent: Controller.Event
