/*
 * Restricts a two-digit, digits-only field to a month from 1 to 12. Each text change goes through
 * processText, which detaches the watcher, rewrites the text in format, calls onValidate once two
 * characters are present and reports the edit state to the base class. Focus changes also drive
 * it: gaining focus resumes editing with the cursor at the end, and losing focus pads a single
 * character and validates. Callers supply onValidate and clearError to show and hide errors.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import pl.lorretec.restaurantclub.payment.extensions.edittext.string

internal class MonthInputView : InputView {

    internal var onValidate: () -> Unit = {}
    internal var clearError: () -> Unit = {}

    constructor(context: Context) : super(context) {
        this.maxLength = MAX_LENGTH
        this.keyListener = DigitsKeyListener.getInstance("1234567890")
        setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                backToEdit()
                setCursorPositionToEnd()
            } else {
                appendZeroIfSingleChar()
                onValidate()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.maxLength = MAX_LENGTH
        this.keyListener = DigitsKeyListener.getInstance("1234567890")
        setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                backToEdit()
                setCursorPositionToEnd()
            } else {
                appendZeroIfSingleChar()
                onValidate()
            }
        }
    }

    override fun processText(view: Editable) {
        // The watcher is detached so the inserts and clears made in format do not re-enter
        // processText. It is attached again after the edit state is reported.
        removeTextChangedListener(textWatcher)

        clearError()
        format(view)
        val hasMaxLength = this.hasMaxLength()
        if (hasMaxLength) {
            onValidate()
        }
        onEditComplete(hasMaxLength)
        addTextChangedListener(textWatcher)
    }

    /**
     * Empty or non-numeric text is invalid, and "0" fails the range check.
     */
    override fun isFormValid(): Boolean = string.toIntOrNull()?.run { isValidMonth(this) } ?: false

    private fun format(s: Editable) {
        val month = s.toInt()
        // A lone digit from 2 to 9 cannot start a two-digit month, so it is padded: "3" becomes
        // "03". "0" and "1" are left alone to wait for a second digit.
        if (s.length == 1) {
            if (month != INVALID && month > 1) {
                s.insert(0, "0")
            }
        }
        textBeforeChange?.apply {
            if (s.isNotEmpty() && month != INVALID) {
                // Restores the text from before the change when the new value is out of range or
                // "00". For example, with "1" before, typing "3" gives 13, which is put back to
                // "1".
                if ((month > 0 && !isValidMonth(month)) || s.toString() == "00") {
                    s.clear()
                    s.append(this)
                }
            }
        }
    }

    /**
     * Empty or unparsable text maps to INVALID, which the checks in format skip.
     */
    private fun Editable.toInt(): Int = toString().toIntOrNull() ?: INVALID

    private fun isValidMonth(month: Int): Boolean = month in 1..MONTHS_COUNT

    companion object {
        const val MAX_LENGTH = 2
        const val MONTHS_COUNT = 12
        const val INVALID = -1
    }
}
