/*
 * Delegated property that stores a RestaurantId as its raw string in a Fragment's arguments under
 * a fixed key; reading with no stored value throws IllegalStateException.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pl.lorretec.restaurantclub.restaurant.RestaurantId

class RestaurantIdBundleProperty(private val key: String) :
        ReadWriteProperty<Fragment,RestaurantId> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): RestaurantId {
        return thisRef.arguments?.getString(key)?.let(::RestaurantId)
            ?: error("You must provide RestaurantId to $thisRef")
    }
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RestaurantId) {
        // Writing into the existing Bundle keeps any other arguments already set on the fragment.
        val arguments = thisRef.arguments ?: Bundle()
        arguments.putString(key, value.value)
        thisRef.arguments = arguments
    }
}
