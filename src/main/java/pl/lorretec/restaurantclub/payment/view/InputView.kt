/*
 * Provides a base EditText for card-entry fields. Each constructor registers one TextWatcher that
 * records the text before a change and then calls the subclass's processText. Subclasses report
 * back through an EditCompletedListener when a field is finished, reopened, or backspaced past its
 * start. The card is read through cardProvider each time it is used, so cardProvider must be
 * assigned before then.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.straal.sdk.card.CreditCard
import pl.lorretec.restaurantclub.payment.extensions.edittext.string

abstract class InputView : AppCompatEditText {

    interface EditCompletedListener {
        fun onEditCompleted(editText: EditText, valid: Boolean)

        fun onBackToEdit(editText: EditText)

        fun onBackToPrevious(editText: EditText)
    }

    /**
     * While null, completion and back events are dropped.
     */
    internal var onEditCompletedListener: EditCompletedListener? = null

    /**
     * Reading card before this is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var cardProvider: () -> CreditCard

    protected val card: CreditCard get() = cardProvider()

    /**
     * Inside processText, this still holds the text as it was before the current edit; it is null
     * until the first change.
     */
    protected var textBeforeChange: String? = null
        private set

    internal var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Assigning filters replaces every existing input filter with this single
            // LengthFilter.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    protected val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            textBeforeChange = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            processText(s)
        }
    }

    constructor(context: Context) : super(context) {
        addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addTextChangedListener(textWatcher)
    }

    protected abstract fun processText(view: Editable)

    abstract fun isFormValid(): Boolean

    /**
     * True only at exactly maxLength, which at the default of Int.MAX_VALUE is effectively never.
     */
    internal fun hasMaxLength(): Boolean = string.length == maxLength

    protected fun onEditComplete(valid: Boolean) {
        onEditCompletedListener?.onEditCompleted(this, valid)
    }

    protected fun backToEdit() {
        onEditCompletedListener?.onBackToEdit(this)
    }

    protected fun setCursorPositionToEnd() {
        setSelection(string.length)
    }

    /**
     * Example: "5" becomes "05"; setText runs the watcher and processText again, and at two
     * characters no second zero is added.
     */
    protected fun appendZeroIfSingleChar() {
        if (string.length == 1) {
            setText("0$string")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A delete key in an already empty field moves back to the previous field, and the key is
        // still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_DEL && string.isEmpty()) {
            onEditCompletedListener?.onBackToPrevious(this)
        }
        return super.onKeyDown(keyCode, event)
    }
}
