/*
 * Remote error for removing the default card while other cards still exist.
 */
package pl.lorretec.restaurantclub.payment

import pl.lorretec.restaurantclub.error.RemoteResponseException

class RemoveDefaultCreditCardException : RemoteResponseException(listOf("Removing default card when there are other cards is forbidden"))
