/*
 * Holds the two-digit year of an expiry date and accepts digits only. processText detaches the
 * watcher, clears errors and calls onValidate once both digits are entered. It marks editing
 * complete only if the year also passes the expiry check. Focus handling matches the month field:
 * gaining focus resumes editing at the end, and losing focus pads a single character and
 * validates.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.straal.sdk.validation.ExpiryDateValidator
import com.straal.sdk.validation.ValidationResult

internal class YearInputView : InputView {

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
        // The watcher is detached while processing so any text changes made here do not re-trigger
        // it. It is restored at the end.
        removeTextChangedListener(textWatcher)

        clearError()
        val hasMaxLength = this.hasMaxLength()
        if (hasMaxLength) {
            onValidate()
        }
        // Unlike the month field, two digits are not enough here; the whole expiry date must also
        // validate.
        onEditComplete(hasMaxLength && isFormValid())
        addTextChangedListener(textWatcher)
    }

    /**
     * The year is valid only when ExpiryDateValidator's results for card include VALID.
     */
    override fun isFormValid(): Boolean = ExpiryDateValidator().validate(card).contains(ValidationResult.VALID)

    companion object {
        private const val MAX_LENGTH = 2
    }
}
