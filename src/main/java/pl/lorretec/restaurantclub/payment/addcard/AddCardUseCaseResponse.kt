/*
 * The result of adding a card: either finished, or a 3DS challenge event that still needs
 * handling.
 */
package pl.lorretec.restaurantclub.payment.addcard

import pl.lorretec.restaurantclub.controller.Controller

sealed class AddCardUseCaseResponse {
    object Success : AddCardUseCaseResponse()
    data class Required3DSecure(val challenge3DSecureEvent: Controller.Event) : AddCardUseCaseResponse()
}
