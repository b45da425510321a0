/*
 * Remote-response error carrying one fixed message for a missing user.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.error.RemoteResponseException

class UserNotFoundException : RemoteResponseException(listOf("User must not be null"))
