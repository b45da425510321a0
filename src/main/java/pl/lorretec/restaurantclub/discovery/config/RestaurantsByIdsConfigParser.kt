/*
 * Parses a restaurants_by_ids section into a named list of restaurant ids. The whole parse runs
 * inside crashReporter.parseCatching, and each id entry gets its own parseCatching call, so
 * mapNotNull can drop an entry whose call yields null while the rest of the section is kept.
 */
package pl.lorretec.restaurantclub.discovery.config

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.lorretec.restaurantclub.discovery.Config
import pl.lorretec.restaurantclub.discovery.ConfigParser
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

class RestaurantsByIdsConfigParser(
    private val gson: Gson,
    private val crashReporter: CrashReporter
) : ConfigParser {

    override fun canHandleType(type: String): Boolean = type == RESTAURANTS_TYPE

    override fun parse(json: String): Config.RestaurantsByIds? = crashReporter.parseCatching {
        val jsonObject = gson.fromJson(json, JsonObject::class.java)

        // An entry such as {} has no id field, so it fails inside toIds instead of here.
        val restaurantIds = jsonObject
            .getAsJsonArray(RESTAURANTS)
            .mapNotNull { toIds(it) }

        // The name is read outside the per-entry handling, so a missing name fails the whole
        // section, unlike a bad id entry.
        val name = jsonObject["name"].asString

        Config.RestaurantsByIds(restaurantIds, name)
    }

    private fun toIds(it: JsonElement) = crashReporter.parseCatching {
        val id = it.asJsonObject[RESTAURANT_ID].asString
        RestaurantId(id)
    }

    companion object {
        private const val RESTAURANTS_TYPE = "restaurants_by_ids"

        private const val RESTAURANTS = "restaurants"
        private const val RESTAURANT_ID = "id"
    }
}
