/*
 * Contract for turning a raw remote config response into Config entries.
 */
package pl.lorretec.restaurantclub.discovery

interface RemoteConfigParser {
    fun parse(config: RemoteConfigResponse): List<Config>
}
