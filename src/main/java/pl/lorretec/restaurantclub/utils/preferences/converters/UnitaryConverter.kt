/*
 * Identity converter for preferences that already hold plain strings: both directions return their
 * input unchanged.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import pl.lorretec.restaurantclub.utils.preferences.ToStringConverter

class UnitaryConverter : ToStringConverter<String> {

    override fun toString(value: String): String {
        return value
    }

    override fun toValue(stringValue: String): String {
        return stringValue
    }
}
