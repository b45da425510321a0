/*
 * Supplies the discount-code dialog with its form parts. One validating input view model trims the
 * text and requires a minimum length. Each valid value is wrapped by Form into a
 * RedeemDiscountRequest for the current reservation. formComponents ties that form to a
 * DiscountCodeSender for the dialog's lifecycle, then returns the input together with a
 * sender-driven button.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import android.text.InputType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.validation.validators.MinimumLengthValidator
import pl.lorretec.restaurantclub.ui.input.InputViewModel
import pl.lorretec.restaurantclub.ui.input.Processor
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.ui.input.ValidableInputViewModel
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

internal class DiscountCodeDelegate : SingleInputDialog.Delegate {

    companion object {
        /**
         * A length of 1 rejects only empty codes. Label.empty() gives the validator no message
         * text.
         */
        const val MIN_DISCOUNT_CODE_LENGTH = 1
    }

    /**
     * Created once per delegate, so the returned input and the button built from it share the same
     * view model.
     */
    private val inputViewModel: ValidableInputViewModel =
            ValidableInputViewModel(MinimumLengthValidator(MIN_DISCOUNT_CODE_LENGTH, Label.empty()), Processor.Trim)

    override fun formComponents(reservationId: ReservationId,
                                formLifecycleOwner: LifecycleOwner,
                                viewModelProvider: ViewModelProvider): Pair<InputViewModel, ButtonViewModel> {
        // The sender comes from the given ViewModelProvider, so its lifetime follows that
        // provider's scope, not this delegate.
        val sender = viewModelProvider.get(DiscountCodeSender::class.java)
        val form = Form(reservationId, inputViewModel)

        // Joins the form's valid output and the sender for the lifetime of formLifecycleOwner.
        formLifecycleOwner.joinFormAndObserver(form, sender)
        return inputViewModel to SenderButtonViewModel(inputViewModel, sender)
    }

    override fun inputType(): Int {
        // Plain single-line text with keyboard suggestions switched off.
        return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private class Form(
            private val reservationId: ReservationId,
            code: ReactiveInput<CharSequence>
    ) : ReactiveInput<RedeemDiscountRequest> {
        /**
         * Each valid code maps to a request. For example, "ABC" becomes
         * RedeemDiscountRequest(reservationId, "ABC").
         */
        override val validInput: Observable<RedeemDiscountRequest>
                = code.validInput.map {
            RedeemDiscountRequest(reservationId, it.toString())
        }
    }
}
