/*
 * Remote response error carrying one fixed message for unauthorized data access.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.error.RemoteResponseException

class NotAuthorizedException: RemoteResponseException(listOf("Not authorized to access data"))
