/*
 * Stores a LabelsViewModel in a Fragment's arguments as four separate Bundle entries and rebuilds
 * it from them on read. bundle() writes the same keys, so arguments from either path are read the
 * same way by the getter.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LabelsViewModelBundleProperty : ReadWriteProperty<Fragment, LabelsViewModel> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LabelsViewModel {
        // Only a fragment with no arguments at all raises the error. A missing int key reads as 0,
        // and a missing string reads as null.
        return thisRef.arguments?.run {
            LabelsViewModel(
                getInt(TITLE_KEY),
                getInt(HINT_KEY),
                getInt(BUTTON_TEXT_KEY),
                getString(INITIAL_INPUT_KEY)
            )
        } ?: error("You must provide a LabelsViewModel to $thisRef")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: LabelsViewModel) {
        // Merges into existing arguments, so entries written by other property delegates on the
        // same fragment stay.
        val args = thisRef.arguments ?: Bundle()

        args.putInt(TITLE_KEY, value.title)
        args.putInt(HINT_KEY, value.hint)
        args.putInt(BUTTON_TEXT_KEY, value.buttonText)
        // A null initialInput is stored as a null string and reads back as null.
        args.putString(INITIAL_INPUT_KEY, value.initialInput)
        thisRef.arguments = args
    }

    companion object {

        private const val TITLE_KEY = "title_key"
        private const val HINT_KEY = "hint_key"
        private const val BUTTON_TEXT_KEY = "button_text_key"
        private const val INITIAL_INPUT_KEY = "initial_input_key"

        fun bundle(@StringRes title: Int, @StringRes hint: Int, @StringRes buttonText: Int,
                   initialInput: String?) =
            bundleOf(
                TITLE_KEY to title,
                HINT_KEY to hint,
                BUTTON_TEXT_KEY to buttonText,
                INITIAL_INPUT_KEY to initialInput
            )
    }
}
