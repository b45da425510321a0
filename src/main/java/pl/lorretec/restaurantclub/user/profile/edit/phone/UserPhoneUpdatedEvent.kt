/*
 * Singleton event that EditPhoneSender posts after a phone update; it triggers the confirmation
 * dialog.
 */
package pl.lorretec.restaurantclub.user.profile.edit.phone

import pl.lorretec.restaurantclub.controller.Controller

object UserPhoneUpdatedEvent : Controller.Event
