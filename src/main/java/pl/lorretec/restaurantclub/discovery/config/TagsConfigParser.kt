/*
 * Turns a JSON config of type "tags" into a Config.Tags holding a non-blank title and the tag
 * entries that could be read. parse reads the root object and hands each element of the "tags"
 * array to parseTagElement. Null results are dropped by mapNotNull, so one unreadable entry leaves
 * the rest in place; both steps run inside crashReporter.parseCatching.
 */
package pl.lorretec.restaurantclub.discovery.config

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.lorretec.restaurantclub.discovery.Config
import pl.lorretec.restaurantclub.discovery.ConfigParser
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

class TagsConfigParser(
    private val gson: Gson,
    private val crashReporter: CrashReporter
) : ConfigParser {

    /**
     * Exact string comparison, so "Tags" or " tags" are not handled by this parser.
     */
    override fun canHandleType(type: String): Boolean =
        type == TAGS_TYPE

    override fun parse(json: String): Config.Tags? = crashReporter.parseCatching {
        val root = gson.fromJson(json, JsonObject::class.java)
        val tags = root.getAsJsonArray("tags").mapNotNull(::parseTagElement)
        // A blank or whitespace-only name is rejected by throwing from error() inside the
        // parseCatching block, rather than yielding an untitled collection.
        val title = root["name"].asString.takeUnless(String::isBlank)
            ?: error("Collection title from config was empty")

        Config.Tags(
            elements = tags,
            title = title
        )
    }

    private fun parseTagElement(tag: JsonElement): Config.Tags.TagElement? = crashReporter.parseCatching {
        val tagObject: JsonObject = tag.asJsonObject
        Config.Tags.TagElement(
            name = tagObject["lowercase_localized_name"].asString,
            tagType = toTagType(tagObject["type"].asString),
            imageUrl = tagObject["image_url"].asString
        )
    }

    companion object {
        private const val TAGS_TYPE = "tags"
    }
}
