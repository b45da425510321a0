/*
 * Maps a region id to and from its raw string value unchanged, so toValue(toString(id)) wraps the
 * same text again.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

class RegionIdToStringConverter : ToStringConverter<Region.Id> {

    override fun toString(value: Region.Id): String {
        return value.value
    }

    override fun toValue(stringValue: String): Region.Id {
        return Region.Id(stringValue)
    }
}
