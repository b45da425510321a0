/*
 * Wraps the remote config payload as an unparsed JSON string.
 */
package pl.lorretec.restaurantclub.discovery

data class RemoteConfigResponse(val configJson: String)
