/*
 * Stores the chosen SingleInputDialog.Delegate class in a Fragment's arguments Bundle under one
 * private key, so it survives fragment recreation. The property delegate reads and writes that
 * entry, and bundle() builds the same entry for callers who assemble arguments themselves.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DelegateBundleProperty : ReadWriteProperty<Fragment, Class<out SingleInputDialog.Delegate>> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Class<out SingleInputDialog.Delegate> =
        thisRef.arguments?.run { getSerializable(DELEGATE_CLASS_KEY) as Class<out SingleInputDialog.Delegate> }
            ?: error("You must provide a delegate to $thisRef")

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: Class<out SingleInputDialog.Delegate>
    ) {
        // Reuses any existing arguments, so entries written by other delegates, such as labels and
        // reservation id, are kept.
        val args = thisRef.arguments ?: Bundle()

        args.putSerializable(DELEGATE_CLASS_KEY, value)
        thisRef.arguments = args
    }

    companion object {

        private const val DELEGATE_CLASS_KEY = "delegate_class_key"

        fun bundle(delegate: Class<out SingleInputDialog.Delegate>) = bundleOf(DELEGATE_CLASS_KEY to delegate)
    }
}
