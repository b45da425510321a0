/*
 * Property delegate that keeps a Fragment's ReservationId as a string under the given key in its
 * arguments Bundle.
 */
package pl.lorretec.restaurantclub.reservation

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReservationIdBundleProperty(private val key: String) : ReadWriteProperty<Fragment, ReservationId> {
  /**
   * Throws when the arguments are null or hold no string under the key.
   */
  override fun getValue(thisRef: Fragment, property: KProperty<*>): ReservationId =
    thisRef.arguments
      ?.let { bundle -> bundle.getString(key)?.let(::ReservationId) }
      ?: throw IllegalStateException("You must provide a reservation ID to $thisRef")


  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ReservationId) {
    // Reuses any existing Bundle so other arguments survive, creating one only when none is set.
    thisRef.arguments = (thisRef.arguments ?: Bundle())
      .apply { putString(key, value.code) }
  }
}
