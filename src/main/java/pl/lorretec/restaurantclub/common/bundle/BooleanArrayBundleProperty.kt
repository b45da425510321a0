/*
 * Backs a Fragment property with a boolean array kept in the fragment's arguments Bundle under the
 * given key.
 */
package pl.lorretec.restaurantclub.common.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanArrayBundleProperty(private val key: String) : ReadWriteProperty<Fragment, BooleanArray> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): BooleanArray {
        // Throws IllegalStateException when no arguments were set or nothing is stored under the
        // key.
        return thisRef.arguments?.getBooleanArray(key)
                ?: error("You must provide a $key to $thisRef")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: BooleanArray) {
        with(thisRef) {
            // Reuses the existing Bundle so other arguments survive, and the reassignment below
            // attaches a new one when there were none.
            val bundle = arguments ?: Bundle()
            bundle.putBooleanArray(key, value)
            arguments = bundle
        }
    }
}
