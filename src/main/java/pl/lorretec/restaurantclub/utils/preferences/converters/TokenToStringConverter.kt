/*
 * A singleton that stores a token as its raw value and wraps stored text back into a Token. Every
 * caller shares the one instance.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

object TokenToStringConverter : ToStringConverter<Token> {

    override fun toString(value: Token): String {
        return value.value
    }

    override fun toValue(stringValue: String): Token {
        return Token(stringValue)
    }
}
