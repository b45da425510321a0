/*
 * Marker event that ResetPasswordActivity handles by opening the confirmation screen.
 */
package pl.lorretec.restaurantclub.user.password

import pl.lorretec.restaurantclub.controller.Controller

object ResetPasswordEmailSentEvent : Controller.Event
