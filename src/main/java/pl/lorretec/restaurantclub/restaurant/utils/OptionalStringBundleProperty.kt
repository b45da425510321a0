/*
 * Delegates a nullable String fragment property to an argument-bundle entry under the given key,
 * creating the bundle on first write.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OptionalStringBundleProperty(private val key: String) :
    ReadWriteProperty<Fragment, String?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
        // Null when the fragment has no arguments or no entry.
        return thisRef.arguments?.getString(key)
    }
    /**
     * Writing null stores a null entry under the key rather than removing it.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
        val arguments = thisRef.arguments ?: Bundle()
        arguments.putString(key, value)
        thisRef.arguments = arguments
    }
}
