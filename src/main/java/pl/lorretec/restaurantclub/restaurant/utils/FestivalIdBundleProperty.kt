/*
 * Delegated property that maps a Fragment argument to a FestivalId: the raw String is stored under
 * a fixed key and wrapped again on read, throwing IllegalStateException when it is absent.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pl.lorretec.restaurantclub.festival.FestivalId

class FestivalIdBundleProperty(private val key: String) :
    ReadWriteProperty<Fragment, FestivalId> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FestivalId {
        return thisRef.arguments?.getString(key)?.let(::FestivalId)
            ?: error("You must provide a festival ID to $thisRef")
    }
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: FestivalId) {
        val arguments = thisRef.arguments ?: Bundle()
        // Only the wrapped string is written, and getValue wraps it back into a FestivalId.
        arguments.putString(key, value.value)
        thisRef.arguments = arguments
    }
}
