/*
 * Converts a restaurant id to its raw string value and back by wrapping the text again. It is the
 * default restaurant-id half of the recently viewed format.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

class RestaurantIdToStringConverter : ToStringConverter<RestaurantId> {

    override fun toString(value: RestaurantId): String {
        return value.value
    }

    override fun toValue(stringValue: String): RestaurantId {
        return RestaurantId(stringValue)
    }
}
