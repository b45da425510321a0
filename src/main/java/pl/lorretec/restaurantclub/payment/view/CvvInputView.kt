/*
 * A three-digit CVV field that validates the card's CVV on each edit, on focus loss and on the
 * keyboard's done action. It reports the result through onEditComplete and shows an error when the
 * CVV is invalid. When the field gains focus, it first notifies onCvvViewFocusGain, then returns
 * the field to editing with the cursor at the end.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.straal.sdk.validation.CvvValidator
import com.straal.sdk.validation.ValidationResult
import pl.lorretec.restaurantclub.payment.extensions.textview.setError

class CvvInputView : InputView {

    internal var onCvvViewFocusGain: () -> Unit = {}

    constructor(context: Context) : super(context) {
        maxLength = 3
        setKeyListener(DigitsKeyListener.getInstance("1234567890"))
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                onCvvViewFocusGain.invoke()
                backToEdit()
                setCursorPositionToEnd()
            } else {
                // Unlike processText, leaving the field flags any invalid CVV, including one that
                // is only partly typed.
                setError(!isFormValid())
            }
        }
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val cvvValidationResult = isFormValid()
                onEditComplete(cvvValidationResult)
                setError(!cvvValidationResult)
                // Returning true when the CVV is invalid marks the done action as handled, so the
                // default done behaviour is skipped and the user stays on the field. A valid CVV
                // returns false and lets the default behaviour run.
                return@setOnEditorActionListener !cvvValidationResult
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated with layout
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        maxLength = 3
        setKeyListener(DigitsKeyListener.getInstance("1234567890"))
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                onCvvViewFocusGain.invoke()
                backToEdit()
                setCursorPositionToEnd()
            } else {
                setError(!isFormValid())
            }
        }
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val cvvValidationResult = isFormValid()
                onEditComplete(cvvValidationResult)
                setError(!cvvValidationResult)
                return@setOnEditorActionListener !cvvValidationResult
            }
            return@setOnEditorActionListener false
        }
    }

    override fun isFormValid(): Boolean = CvvValidator().validate(card).contains(ValidationResult.VALID)

    override fun processText(view: Editable) {
        val cvvValidationResult = isFormValid()
        onEditComplete(cvvValidationResult)
        // While typing, the error is shown only once the field is full, so a partly typed CVV is
        // not flagged.
        setError(!cvvValidationResult && hasMaxLength())
    }
}
