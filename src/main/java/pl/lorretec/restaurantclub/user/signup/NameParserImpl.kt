/*
 * Splits a full name at spaces into a first name and a last name made of all the remaining parts.
 */
package pl.lorretec.restaurantclub.user.signup

import pl.lorretec.restaurantclub.user.User

class NameParserImpl : NameParser {

    override fun parse(fullName: String): User.Name {
        val nameParts = fullName
            .split(' ')
            .filter { it.isNotBlank() }

        // Blank pieces from repeated spaces are dropped, so "Jan  Anna Nowak" gives "Jan" and
        // "Anna Nowak", and a single word gives an empty last name. An input with no non-blank
        // piece makes first() throw NoSuchElementException. Only the space character splits, so
        // tabs stay inside a part.
        return User.Name(nameParts.first(), nameParts.drop(1).joinToString(" "))
    }
}
