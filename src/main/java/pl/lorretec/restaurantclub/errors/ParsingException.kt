package pl.lorretec.restaurantclub.errors

import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.utils.parsingError

class ParsingException : RemoteResponseException {

    constructor(message: String) : super(listOf(message))
    constructor(cause: Throwable) : super(cause)
}

/**
 * Returns the value when it is non-null; the message lambda runs only when it is null.
 */
inline fun <T : Any> requireNotNullResponse(
    value: T?,
    lazyMessage: () -> String = { "" }
): T = value
    ?: parsingError(lazyMessage())
