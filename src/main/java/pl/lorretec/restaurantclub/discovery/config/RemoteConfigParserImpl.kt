/*
 * Turns the discovery JSON array from remote config into a list of Config sections. Each element's
 * type field is offered to the registered parsers in order, and the first parser that accepts it
 * receives the element re-serialized as a string. Elements with no matching parser, or whose
 * parser returns null, are left out of the result.
 */
package pl.lorretec.restaurantclub.discovery.config

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import pl.lorretec.restaurantclub.discovery.Config
import pl.lorretec.restaurantclub.discovery.ConfigParser
import pl.lorretec.restaurantclub.discovery.RemoteConfigParser
import pl.lorretec.restaurantclub.discovery.RemoteConfigResponse
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

internal class RemoteConfigParserImpl private constructor(
    private val gson: Gson,
    private vararg val parsers: ConfigParser
) : RemoteConfigParser {

    override fun parse(config: RemoteConfigResponse): List<Config> {
        return gson.fromJson(config.configJson, JsonArray::class.java)
            .mapNotNull { it.toSection() }
    }

    private fun JsonElement.toSection(): Config? {
        // A missing type field becomes an empty string, so the lookup still runs and finds a
        // parser only if one accepts that value.
        val type = asJsonObject["type"]
            ?.asString
            .orEmpty()

        return parsers
            .find { parser -> parser.canHandleType(type) }
            ?.parse(toString())
    }

    companion object {
        /**
         * Builds the parser with the three built-in section parsers sharing one Gson and crash
         * reporter; their order decides which one wins if several accept the same type.
         */
        fun newInstance(
            crashReporter: CrashReporter = CrashReporter.INSTANCE,
            gson: Gson = Gson()
        ): RemoteConfigParserImpl {
            val restaurantsByTagConfigParser = RestaurantsByTagConfigParser(
                gson,
                crashReporter
            )
            val tagsConfigParser = TagsConfigParser(
                gson,
                crashReporter
            )
            val restaurantsByIdsConfigParser = RestaurantsByIdsConfigParser(
                gson,
                crashReporter
            )
            return RemoteConfigParserImpl(
                gson,
                restaurantsByTagConfigParser, tagsConfigParser, restaurantsByIdsConfigParser
            )
        }
    }
}
