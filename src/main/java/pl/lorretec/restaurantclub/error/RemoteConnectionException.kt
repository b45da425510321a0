/*
 * IOException subtype with no message or cause, for remote connection errors.
 */
package pl.lorretec.restaurantclub.error

import java.io.IOException

class RemoteConnectionException : IOException()
