/*
 * Lets a fragment property store an up-sell identifier in the fragment's arguments bundle under a
 * given key. The value is read back as a string and wrapped in the identifier type.
 */
package pl.lorretec.restaurantclub.reservation.upsell.popup

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import pl.lorretec.restaurantclub.reservation.UpSell

class UpSellIdBundleProperty(
    private val key: String
) : ReadWriteProperty<Fragment, UpSell.Id> {

    /**
     * Fails with an error when the arguments are missing or hold no string for the key.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): UpSell.Id =
        thisRef.arguments?.getString(key)?.let { UpSell.Id(it) }
            ?: error("You must provide a upSell ID to $thisRef")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: UpSell.Id) {
        // Creates the arguments bundle when it is absent, so the value can be set on a new
        // fragment before it is attached.
        thisRef.arguments = (thisRef.arguments ?: Bundle()).apply { putString(key, value.value) }
    }
}
