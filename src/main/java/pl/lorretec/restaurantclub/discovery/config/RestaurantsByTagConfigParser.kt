/*
 * Parses a restaurants section into a RestaurantsByTag config. The config uses the tag's lowercase
 * localized name as its id, and it also holds the converted tag type and a non-blank collection
 * name. Every read and check runs inside crashReporter.parseCatching, whose result parse returns.
 */
package pl.lorretec.restaurantclub.discovery.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import pl.lorretec.restaurantclub.discovery.Config
import pl.lorretec.restaurantclub.discovery.ConfigParser
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

internal class RestaurantsByTagConfigParser(
    private val gson: Gson,
    private val crashReporter: CrashReporter
) : ConfigParser {

    override fun canHandleType(type: String) = type == RESTAURANTS_TYPE

    override fun parse(json: String): Config.RestaurantsByTag? = crashReporter.parseCatching {
        val jsonObject = gson.fromJson(json, JsonObject::class.java)

        // The tag object supplies both the id and the type, so a section without a tag fails at
        // the first read.
        val tagJson = jsonObject
            .getAsJsonObject("tag")
        val tagId = tagJson["lowercase_localized_name"].asString

        val type = toTagType(tagJson["type"].asString)
        // A blank name such as "  " throws, so it fails the section just as a missing name would.
        val name = jsonObject["name"].asString.takeUnless { it.isBlank() }
            ?: throw IllegalStateException("Collection title from config was empty")

        Config.RestaurantsByTag(tagId, type, name)
    }

    companion object {
        private const val RESTAURANTS_TYPE = "restaurants"
    }
}
