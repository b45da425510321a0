/*
 * Signals a remote response reporting that no tables were free, with one fixed message.
 */
package pl.lorretec.restaurantclub.reservation

import pl.lorretec.restaurantclub.error.RemoteResponseException

class NoAvailableTablesException : RemoteResponseException(listOf("There were no available tables"))
