/*
 * Builds dialog listeners: one runs an action ignoring click arguments, one ignores selections.
 */
package pl.lorretec.restaurantclub.utils.dialogs

import android.content.DialogInterface

fun doJust(action: () -> Unit) = DialogInterface.OnClickListener { _, _ -> action() }

fun doNothingOnSelect() = DialogInterface.OnMultiChoiceClickListener { _, _, _ -> }
