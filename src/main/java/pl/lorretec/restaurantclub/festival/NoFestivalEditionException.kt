/*
 * An error for a response lacking a current festival edition, built from either a message or a
 * cause.
 */
package pl.lorretec.restaurantclub.festival

import pl.lorretec.restaurantclub.error.RemoteResponseException

class NoFestivalEditionException : RemoteResponseException {

    constructor(message: String) : super(listOf(message))
    constructor(cause: Throwable) : super(cause)
}
