/*
 * Configures the special-notes dialog: text input that capitalises sentences, and a form that
 * turns the typed notes into an UpdateNotesRequest. formComponents fetches the SpecialNotesSender
 * from the given ViewModelProvider and joins the Form, built over the shared input relay, to that
 * sender under the form lifecycle owner. It then returns the relay paired with a button model
 * bound to the same sender.
 */
package pl.lorretec.restaurantclub.reservation.summary.specialnotes

import android.text.InputType

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import kotlin.Pair

import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputDialog
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.ui.input.InputViewModel
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.ui.input.RelayInputViewModel
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class SpecialNotesDelegate : SingleInputDialog.Delegate {

    /**
     * The same relay is wrapped by the Form and handed back as the dialog's input model.
     */
    private val inputViewModel = RelayInputViewModel()

    class Form(private val reservationId: ReservationId, notes: ReactiveInput<CharSequence>) : ReactiveInput<UpdateNotesRequest> {

        // Each valid value becomes a request for the fixed reservationId; for example "   " yields
        // notes "" while " hi " stays " hi ".
        override val validInput: Observable<UpdateNotesRequest> =
                notes.validInput.map { UpdateNotesRequest(reservationId, toNotes(it)) }

        // Blank input is sent as an empty string; anything else is kept as typed
        private fun toNotes(notes: CharSequence): String = notes.toString()
                .let { notes ->
                    if (notes.isBlank()) notes.trim() else notes
                }
    }

    override fun inputType(): Int {
        return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    override fun formComponents(
            reservationId: ReservationId,
            formLifecycleOwner: LifecycleOwner,
            viewModelProvider: ViewModelProvider
    ): Pair<InputViewModel, ButtonViewModel> {
        val sender = viewModelProvider[SpecialNotesSender::class.java]
        formLifecycleOwner.joinFormAndObserver(Form(reservationId, inputViewModel), sender)
        return inputViewModel to SenderButtonViewModel(JustValidValidable, sender)
    }
}
