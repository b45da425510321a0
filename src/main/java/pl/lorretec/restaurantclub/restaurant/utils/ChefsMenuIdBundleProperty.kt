/*
 * Delegated property that keeps a String in a Fragment's arguments under a fixed key; reading
 * throws IllegalStateException when there are no arguments or no entry for the key.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChefsMenuIdBundleProperty(private val key: String) :
    ReadWriteProperty<Fragment, String> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        return thisRef.arguments?.getString(key)
            ?: error("You must provide a festival ID to $thisRef")
    }
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        // Existing arguments are reused so that other keys already set on the fragment stay
        // intact.
        val arguments = thisRef.arguments ?: Bundle()
        arguments.putString(key, value)
        thisRef.arguments = arguments
    }
}
