/*
 * Exposes the current token, or null when none exists.
 */
package pl.lorretec.restaurantclub.user.token

import pl.lorretec.restaurantclub.user.Token

interface TokenProvider {
    val token: Token?
}
