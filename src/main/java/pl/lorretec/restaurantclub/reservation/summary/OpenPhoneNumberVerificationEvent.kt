/*
 * Data-free singleton Controller event; every reference is the same object and compares equal.
 */
package pl.lorretec.restaurantclub.reservation.summary

import pl.lorretec.restaurantclub.controller.Controller

data object OpenPhoneNumberVerificationEvent : Controller.Event
