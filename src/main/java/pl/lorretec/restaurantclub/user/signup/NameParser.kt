/*
 * Contract for turning one full-name string into a User.Name.
 */
package pl.lorretec.restaurantclub.user.signup

import pl.lorretec.restaurantclub.user.User

interface NameParser {

    fun parse(fullName: String): User.Name
}
