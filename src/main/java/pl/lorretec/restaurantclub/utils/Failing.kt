/*
 * Always throws ParsingException, and returning Nothing lets callers use it inside expressions.
 */
package pl.lorretec.restaurantclub.utils

import pl.lorretec.restaurantclub.errors.ParsingException

fun parsingError(message: String = "Couldn't parse response"): Nothing {
    throw ParsingException(message)
}
