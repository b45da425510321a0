/*
 * A card entry view that at first shows only the card number field and reveals the expiry date and
 * CVV fields once a valid number has been completed. One shared completion listener receives
 * events from all four inputs. It moves focus forward and back, switches field visibility, and
 * reports a CreditCard to the external FormListener once every validator passes. The card is
 * rebuilt from the current field text on every read. The visibility flag and brand image are kept
 * across view recreation through a nested SavedState parcel.
 */
package pl.lorretec.restaurantclub.payment.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.straal.sdk.card.CardBrand
import com.straal.sdk.card.CardNumber
import com.straal.sdk.card.CardholderName
import com.straal.sdk.card.CreditCard
import com.straal.sdk.card.Cvv
import com.straal.sdk.card.ExpiryDate
import com.straal.sdk.validation.CardNumberValidator
import com.straal.sdk.validation.CvvValidator
import com.straal.sdk.validation.ExpiryDateValidator
import com.straal.sdk.validation.ValidationResult

import pl.lorretec.restaurantclub.payment.R
import pl.lorretec.restaurantclub.payment.extensions.cardbrand.imageResId
import pl.lorretec.restaurantclub.payment.extensions.edittext.string
import pl.lorretec.restaurantclub.payment.extensions.textview.setError

class SimpleCardForm : RelativeLayout, CardForm {

    /**
     * Tracks whether the date and CVV fields are shown; it is saved and restored so that
     * visibility survives recreation.
     */
    private var isFullFormVisible: Boolean = false
    private var cardFormListener: CardForm.FormListener? = null

    /**
     * Holds the last brand image set through updateCardImage(CardBrand). The CVV hint image goes
     * through the Int overload and is not recorded here, so a restore brings back the brand image.
     */
    private var currentCardImage = R.drawable.ic_generic_card

    /**
     * Reads card when invoked rather than capturing it, so child views always see the current
     * field contents.
     */
    private val cardProvider = { card }
    private lateinit var mCardNumberView: CardNumberView
    private lateinit var mCvvView: CvvInputView
    private lateinit var mCardImage: ImageView
    private lateinit var mDateView: View
    private lateinit var mMonthView: MonthInputView
    private lateinit var mSeparatorView: TextView
    private lateinit var mYearView: YearInputView
    /**
     * One listener shared by the number, month, year and CVV inputs, which branches on the
     * reporting view's id.
     */
    private var completedListener = object : InputView.EditCompletedListener {
        override fun onEditCompleted(editText: EditText, valid: Boolean) {
            // A field that completes invalid reports a null card with false and stops here, so
            // focus does not move.
            if (!valid) {
                onEditFinished(false)
                return
            }
            // Focus is advanced only if the completing field still holds it, which avoids pulling
            // focus away from a field the user has moved to.
            when (editText.id) {
                R.id.number_edit -> {
                    isFullFormVisible = true
                    mCvvView.visibility = View.VISIBLE
                    mDateView.visibility = View.VISIBLE
                    if (mCardNumberView.hasFocus()) {
                        mMonthView.requestFocus()
                    }
                }
                R.id.month_edit -> if (mMonthView.hasFocus()) {
                    mYearView.requestFocus()
                }
                R.id.year_edit -> if (mYearView.hasFocus()) {
                    mCvvView.requestFocus()
                }
            }

            // The card is reported only when all three validators pass. For example, completing a
            // valid number while the date is still empty moves focus to the month but sends
            // nothing.
            if (isCardValid) {
                onEditFinished(true)
            }
        }

        private fun onEditFinished(valid: Boolean) {
            cardFormListener?.let {
                val creditCard = if (valid) card else null
                it.onFormFinished(creditCard, valid)
            }
        }

        // Returning to edit the number collapses the form back to the number field. Returning to
        // month or year replaces a CVV hint image with the brand image derived from the current
        // number.
        override fun onBackToEdit(editText: EditText) {
            when {
                editText.id == R.id.number_edit -> {
                    mCvvView.visibility = View.GONE
                    mDateView.visibility = View.GONE
                    isFullFormVisible = false
                    updateCardImage(card.brand)
                }
                editText.id == R.id.month_edit || editText.id == R.id.year_edit -> updateCardImage(card.brand)
            }
        }

        // Moves focus one field back in the order CVV, year, month, number.
        override fun onBackToPrevious(editText: EditText) {
            when (editText.id) {
                R.id.cvv_edit -> mYearView.requestFocus()
                R.id.month_edit -> {
                    mCardNumberView.requestFocus()
                    isFullFormVisible = false
                }
                R.id.year_edit -> mMonthView.requestFocus()
            }
        }
    }

    /**
     * A new CreditCard is built on every access. The cardholder name is null because this form has
     * no name field.
     */
    internal val card: CreditCard
        get() = CreditCard(CardholderName(null), cardNumber, cvv, expiryDate)

    private val cardNumber: CardNumber
        get() {
            val number = mCardNumberView.cardNumber
            return CardNumber(number)
        }

    private val cvv: Cvv
        get() {
            val cvv = mCvvView.string
            return Cvv(cvv)
        }

    private val expiryDate: ExpiryDate
        get() {
            val month = mMonthView.string
            val year = mYearView.string
            return ExpiryDate(month, year)
        }

    override fun setCardFormListener(listener: CardForm.FormListener?) {
        cardFormListener = listener
    }

    /**
     * Each validator returns a collection of results, and a part counts as valid only if that
     * collection contains VALID. Each check rebuilds card, so isCardValid reads the views three
     * times.
     */
    private val isCardNumberValid: Boolean
        get() = CardNumberValidator().validate(card).contains(ValidationResult.VALID)

    private val isDateValid: Boolean
        get() = ExpiryDateValidator().validate(card).contains(ValidationResult.VALID)

    private val isCvvValid: Boolean
        get() = CvvValidator().validate(card).contains(ValidationResult.VALID)

    private val isCardValid: Boolean
        get() = isCardNumberValid && isDateValid && isCvvValid

    /**
     * State saving is enabled so the framework calls onSaveInstanceState for this view.
     */
    constructor(context: Context) : super(context) {
        isSaveEnabled = true
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isSaveEnabled = true
        inflateViews()
    }

    private fun inflateViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's views become children of this
        // RelativeLayout, which lets initViews find them by id.
        inflater.inflate(R.layout.layout_simple_card_view, this, true)
        initViews()
    }

    private fun initViews() {
        mCardImage = findViewById(R.id.card_image)
        mCardNumberView = findViewById(R.id.number_edit)
        mDateView = findViewById(R.id.date_edit_layout)
        mMonthView = findViewById(R.id.month_edit)
        mSeparatorView = findViewById(R.id.separator_view)
        mYearView = findViewById(R.id.year_edit)
        mCvvView = findViewById(R.id.cvv_edit)

        mCardNumberView.onEditCompletedListener = completedListener
        mMonthView.onEditCompletedListener = completedListener
        mYearView.onEditCompletedListener = completedListener
        mCvvView.onEditCompletedListener = completedListener

        // The month view gets no card provider; only number, year and CVV receive one.
        mCardNumberView.cardProvider = cardProvider
        mYearView.cardProvider = cardProvider
        mCvvView.cardProvider = cardProvider

        // Month and year share one date error, which is drawn across month, separator and year
        // together.
        mMonthView.clearError = this::clearDateError
        mYearView.clearError = this::clearDateError

        mMonthView.onValidate = this::onValidateDate
        mYearView.onValidate = this::onValidateDate

        mCardNumberView.onCardBrandDetected = onCardBrandDetected
        // Gaining focus on the CVV field shows the CVV hint image without updating
        // currentCardImage.
        mCvvView.onCvvViewFocusGain = { -> updateCardImage(R.drawable.cvv) }

        updateCardImage(R.drawable.ic_generic_card)
        mCardNumberView.requestFocus()
    }

    /**
     * A detected brand updates both the card image and the CVV length limit, so the allowed CVV
     * digits follow the number's brand.
     */
    private val onCardBrandDetected: (CardBrand) -> Unit = { cardBrand ->
        updateCardImage(cardBrand)
        updateCvvLength(cardBrand)
    }

    internal fun clearDateError() {
        setDateError(false)
    }

    private fun setDateError(error: Boolean) {
        mMonthView.setError(error)
        mSeparatorView.setError(error)
        mYearView.setError(error)
    }

    internal fun onValidateDate() {
        // The error shows only for an invalid date once enough has been typed. For example, a
        // month of "1" with a complete year shows no error yet, while a complete month of "13"
        // does.
        setDateError(!isDateValid && isMaxLengthOrIncomplete)
    }

    // True once the year is complete and the month is either complete or just "0"
    private val isMaxLengthOrIncomplete: Boolean
        get() = mYearView.hasMaxLength() && (mMonthView.hasMaxLength() || mMonthView.string == "0")

    /**
     * Only the visibility flag and brand image are added on top of the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val ss = SavedState(parcelable)
        ss.isFullFormVisible = isFullFormVisible
        ss.currentCardImage = currentCardImage
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state produced by onSaveInstanceState above. The super state is
        // handed up before this class's fields are applied.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        isFullFormVisible = ss.isFullFormVisible
        // Visibility is recomputed from the restored flag rather than stored separately.
        mCvvView.visibility = if (isFullFormVisible) View.VISIBLE else View.GONE
        mDateView.visibility = if (isFullFormVisible) View.VISIBLE else View.GONE
        updateCardImage(ss.currentCardImage)
    }

    private fun updateCardImage(imageId: Int) {
        mCardImage.setImageResource(imageId)
        // The view's tag mirrors the resource id it displays.
        mCardImage.tag = imageId
    }

    /**
     * Unlike the Int overload, this one records the image so it is written into the saved state.
     */
    private fun updateCardImage(cardBrand: CardBrand) {
        val imageId = cardBrand.imageResId
        updateCardImage(imageId)
        currentCardImage = imageId
    }

    internal fun updateCvvLength(cardBrand: CardBrand) {
        mCvvView.maxLength = cardBrand.cvvLength
    }

    companion object {

        /**
         * The Parcel constructor must read in the same order that writeToParcel writes: the super
         * state, then the flag as an int, then the image id.
         */
        private class SavedState : View.BaseSavedState {
            internal var isFullFormVisible: Boolean = false
            internal var currentCardImage = R.drawable.ic_generic_card

            private constructor(`in`: Parcel) : super(`in`) {
                isFullFormVisible = `in`.readCustomBoolean()
                currentCardImage = `in`.readInt()
            }

            constructor(superState: Parcelable?) : super(superState)

            override fun writeToParcel(out: Parcel, flags: Int) {
                super.writeToParcel(out, flags)
                out.writeCustomBoolean(isFullFormVisible)
                out.writeInt(currentCardImage)
            }

            /**
             * Booleans travel as an int, with 1 for true and 0 for false; any nonzero value reads
             * back as true.
             */
            private fun Parcel.readCustomBoolean(): Boolean = this.readInt() != 0

            private fun Parcel.writeCustomBoolean(bool: Boolean) {
                this.writeInt(if (bool) 1 else 0)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(`in`: Parcel): SavedState {
                        return SavedState(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
