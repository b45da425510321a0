/*
 * A singleton event that is posted once the user's mail confirmation is detected.
 */
package pl.lorretec.restaurantclub.user.mail

import pl.lorretec.restaurantclub.controller.Controller

object MailConfirmedEvent: Controller.Event
