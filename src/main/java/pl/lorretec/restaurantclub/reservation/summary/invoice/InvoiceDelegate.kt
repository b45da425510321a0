/*
 * Supplies the invoice-specific parts of the single-input dialog: a numeric input field and a send
 * button backed by InvoiceSender. Form turns each valid input value into an UpdateInvoiceRequest
 * for the reservation. joinFormAndObserver then links that form to the sender under the given
 * lifecycle owner, so requests reach the sender while that owner is active.
 */
package pl.lorretec.restaurantclub.reservation.summary.invoice

import android.text.InputType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.ui.input.InputViewModel
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.ui.input.RelayInputViewModel
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

internal class InvoiceDelegate : SingleInputDialog.Delegate {

    /**
     * One input view model per delegate instance. The same object feeds Form and is returned to
     * the dialog, so typed text flows into the requests.
     */
    private val inputViewModel = RelayInputViewModel()

    override fun formComponents(
        reservationId: ReservationId,
        formLifecycleOwner: LifecycleOwner,
        viewModelProvider: ViewModelProvider
    ): Pair<InputViewModel, ButtonViewModel> {
        // The sender comes from the provider, so its lifetime follows the provider's scope rather
        // than this call.
        val sender = viewModelProvider[InvoiceSender::class.java]
        formLifecycleOwner.joinFormAndObserver(Form(reservationId, inputViewModel), sender)
        return inputViewModel to SenderButtonViewModel(JustValidValidable, sender)
    }

    /**
     * Only the number input class is requested, so the keyboard offered is the numeric one.
     */
    override fun inputType() = InputType.TYPE_CLASS_NUMBER

    class Form(
        private val reservationId: ReservationId,
        invoiceNumber: ReactiveInput<CharSequence>
    ) : ReactiveInput<UpdateInvoiceRequest> {

        /**
         * Example: the input "  123 " yields a request with vatId "123", and "   " yields vatId
         * null.
         */
        override val validInput: Observable<UpdateInvoiceRequest> = invoiceNumber.validInput.map {
            UpdateInvoiceRequest(reservationId, it.toVatId())
        }

        // A blank input clears the VAT id
        private fun CharSequence.toVatId(): String? {
            val vatIdValue = toString().trim()
            return if (vatIdValue.isBlank()) {
                null
            } else {
                vatIdValue
            }
        }
    }
}
