/*
 * Formats a card number field as the user types, detects the card brand from the digits to choose
 * a grouping pattern and input length, and masks the number when focus leaves. processText runs on
 * each edit with the text watcher detached. hideCardNumber stores the sanitized digits in
 * cardNumber, and showCardNumber puts them back when focus returns. SavedState carries cardNumber
 * across instance-state saves.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import com.straal.sdk.card.CardBrand
import com.straal.sdk.card.CardNumber
import com.straal.sdk.card.CreditCard
import com.straal.sdk.validation.CardNumberValidator
import com.straal.sdk.validation.ValidationResult
import pl.lorretec.restaurantclub.payment.extensions.edittext.editable
import pl.lorretec.restaurantclub.payment.extensions.edittext.string
import pl.lorretec.restaurantclub.payment.extensions.textview.setError

class CardNumberView : InputView {

    private var cardBrand: CardBrand = CardBrand.UNKNOWN

    /**
     * True when the current pattern is the brand's last grouping. In that case maxLength equals
     * the pattern length; otherwise one extra character is allowed so typing can move on to the
     * next grouping.
     */
    private var isLastGroupPattern = true

    /**
     * Sanitized digits of the number, kept here because the visible text is replaced by the mask
     * while the field is unfocused.
     */
    internal var cardNumber: String? = null
        private set

    internal var onCardBrandDetected: (CardBrand) -> Unit = {}

    private val cleanText: String get() = numberFormatter.sanitize(string)

    private val numberFormatter = NumberFormatter(DEFAULT_PATTERN)

    private var pattern = DEFAULT_PATTERN

    constructor(context: Context) : super(context) {
        maxLength = DEFAULT_PATTERN_LENGTH
        // Space is accepted because the formatted text contains group separators.
        setKeyListener(DigitsKeyListener.getInstance("1234567890 "))
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus: Boolean ->
            when {
                // Skipped on the first focus, when no number has been stored yet.
                hasFocus && cardNumber != null -> {
                    showCardNumber()
                    backToEdit()
                    setCursorPositionToEnd()
                }
                !hasFocus -> {
                    hideCardNumber()
                }
            }
        }
        isSaveEnabled = true
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated with layout
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        maxLength = DEFAULT_PATTERN_LENGTH
        setKeyListener(DigitsKeyListener.getInstance("1234567890 "))
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus: Boolean ->
            when {
                hasFocus && cardNumber != null -> {
                    showCardNumber()
                    backToEdit()
                    setCursorPositionToEnd()
                }
                !hasFocus -> {
                    hideCardNumber()
                }
            }
        }
        isSaveEnabled = true
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState())
            .apply { cardNumber = this@CardNumberView.cardNumber }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // Detached so that setting the restored text does not run processText.
        removeTextChangedListener(textWatcher)
        with(state as SavedState) {
            super.onRestoreInstanceState(this.superState)
            this@CardNumberView.cardNumber = cardNumber
            setText("")
            append(cardNumber ?: "")
            addTextChangedListener(this@CardNumberView.textWatcher)
        }
    }

    override fun isFormValid(): Boolean = CardNumberValidator().validate(card).contains(ValidationResult.VALID)

    // Shows only the last digits of the number while the field is not focused.
    internal fun hideCardNumber() {
        // The watcher is not re-attached here and stays off until showCardNumber, so the masked
        // text never reaches processText.
        removeTextChangedListener(textWatcher)
        cardNumber = cleanText

        setText(String.format("%s%s", HIDDEN_PATTERN, cardNumber?.takeLast(LAST_DIGITS_TO_SHOW)))
    }

    internal fun showCardNumber() {
        removeTextChangedListener(textWatcher)
        setText("")
        append(cardNumber ?: "")
        // Re-applies the grouping to the raw digits appended above.
        numberFormatter.format(editable)
        addTextChangedListener(textWatcher)
    }

    override fun processText(view: Editable) {
        // Detached because formatting edits the same Editable and would otherwise re-enter this
        // method.
        removeTextChangedListener(textWatcher)
        // Brand detection runs first so the formatter uses the brand's pattern for this text.
        detectCardType(view)
        numberFormatter.format(view)
        cardNumber = numberFormatter.sanitize(view.toString())
        val cardNumberValidationResult = isFormValid()
        // The error appears only once the text fills a final pattern, so an incomplete number is
        // not flagged while the user is still typing.
        setError(!cardNumberValidationResult && view.isMaxAllowedLength())
        onEditComplete(cardNumberValidationResult)
        addTextChangedListener(textWatcher)
    }

    private fun detectCardType(s: Editable) {
        cardBrand = card.replaceNumber(s.toString()).brand
        if (cardBrand != CardBrand.UNKNOWN) {
            pattern = cardBrand.buildPattern(s.toString().length)
            numberFormatter.setPattern(pattern)
            maxLength = if (isLastGroupPattern) pattern.length else pattern.length + 1
        } else {
            pattern = DEFAULT_PATTERN
            numberFormatter.setPattern(DEFAULT_PATTERN)
            maxLength = DEFAULT_PATTERN_LENGTH
            isLastGroupPattern = true
        }
        onCardBrandDetected(cardBrand)
    }

    private fun CreditCard.replaceNumber(number: String) = CreditCard(
        cardholderName,
        CardNumber(numberFormatter.sanitize(number)),
        cvv,
        expiryDate
    )

    private fun CardBrand.buildPattern(currentTextLength: Int): String {
        // For groupings [[4, 6, 4], [4, 4, 4, 4]] and a text length of 10, index 0 is chosen. That
        // gives the pattern "#### ###### ####" with isLastGroupPattern false, so maxLength becomes
        // 17.
        val currentGroupingIndex = groupings.getCurrentGroupingIndex(currentTextLength)
        isLastGroupPattern = currentGroupingIndex == groupings.size - 1
        return groupings[currentGroupingIndex].joinToString(" ") { "#".repeat(it) }
    }

    /**
     * Returns the first grouping whose formatted length is at least the text length, or the last
     * grouping when the text is longer than all of them. With [[4, 6, 4], [4, 4, 4, 4]], whose
     * formatted lengths are 16 and 19, a text length of 17 gives index 1. A length of 25 runs past
     * both and is clamped to 1.
     */
    private fun List<List<Int>>.getCurrentGroupingIndex(currentTextLength: Int): Int {
        var groupingIndex = 0
        while (groupingIndex < size && currentTextLength > get(groupingIndex).sizeWithSeparators()) {
            groupingIndex++
        }
        return if (groupingIndex == size) groupingIndex - 1 else groupingIndex
    }

    /**
     * Digit count plus one separator between each pair of groups, so [4, 4, 4, 4] gives 16 + 3 =
     * 19.
     */
    private fun List<Int>.sizeWithSeparators() = sum() + size - 1

    /**
     * True only when the text fills the pattern and no longer grouping can follow it.
     */
    private fun Editable.isMaxAllowedLength() =
        length == pattern.length && (isLastGroupPattern || cardBrand == CardBrand.UNKNOWN)

    companion object {

        private const val LAST_DIGITS_TO_SHOW = 4

        private const val DEFAULT_PATTERN = "#### #### #### ####"
        private const val HIDDEN_PATTERN = ""
        private const val DEFAULT_PATTERN_LENGTH = 19

        private class SavedState : View.BaseSavedState {
            var cardNumber: String? = null

            constructor(superState: Parcelable?) : super(superState)
            private constructor(parcel: Parcel) : super(parcel) {
                cardNumber = parcel.readString()
            }

            /**
             * cardNumber is written after the superclass state, which is the same order the parcel
             * constructor reads it back.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                super.writeToParcel(out, flags)
                out.writeString(cardNumber)
            }

            companion object {
                /**
                 * Android looks up this static CREATOR field to rebuild the state from a parcel.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> =
                    object : Parcelable.Creator<SavedState> {
                        override fun createFromParcel(parcel: Parcel): SavedState {
                            return SavedState(parcel)
                        }

                        override fun newArray(size: Int): Array<SavedState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
}
