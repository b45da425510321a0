/*
 * Shorthand accessors for an EditText's text. string and length treat a null text as empty.
 */
package pl.lorretec.restaurantclub.payment.extensions.edittext

import android.text.Editable
import android.widget.EditText

/**
 * The !! throws if text is null, unlike string below.
 */
val EditText.editable: Editable get() = text!!

val EditText.string: String get() = text?.toString() ?: ""

val EditText.length: Int get() = string.length
