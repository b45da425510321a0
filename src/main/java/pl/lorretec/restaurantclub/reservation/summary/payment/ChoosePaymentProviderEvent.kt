/*
 * Marker event with no data, asking to pick a payment provider.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import pl.lorretec.restaurantclub.controller.Controller

internal object ChoosePaymentProviderEvent : Controller.Event
