/*
 * Nullable variant of the festival-id argument delegate: missing arguments or a missing key read
 * as null instead of throwing.
 */
package pl.lorretec.restaurantclub.restaurant.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pl.lorretec.restaurantclub.festival.FestivalId

class OptionalFestivalIdBundleProperty(private val key: String) :
    ReadWriteProperty<Fragment, FestivalId?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FestivalId? {
        return thisRef.arguments?.getString(key)?.let(::FestivalId)
    }
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: FestivalId?) {
        val arguments = thisRef.arguments ?: Bundle()
        // Assigning null stores a null string under the key, which getValue then reads back as
        // null.
        arguments.putString(key, value?.value)
        thisRef.arguments = arguments
    }
}
