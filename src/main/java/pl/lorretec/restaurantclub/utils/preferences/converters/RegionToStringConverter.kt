/*
 * Stores a whole Region as JSON through one reused Gson instance and reads it back by reflecting
 * over Region's fields.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import com.google.gson.Gson
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

class RegionToStringConverter : ToStringConverter<Region> {
    private val jsonConverter = Gson()

    override fun toString(value: Region): String {
        return jsonConverter.toJson(value)
    }

    /**
     * Gson returns null for empty input, which is turned into IllegalArgumentException here.
     * Malformed JSON throws from Gson itself.
     */
    override fun toValue(stringValue: String): Region {
        return jsonConverter.fromJson(stringValue, Region::class.java)
            ?: throw IllegalArgumentException("Can not parse provided string to Region")
    }
}
