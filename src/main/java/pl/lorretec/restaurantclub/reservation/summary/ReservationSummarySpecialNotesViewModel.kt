/*
 * Turns the reactive notes input into display state: the notes text, a fixed single-line flag and
 * whether the field is shown.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional

open class ReservationSummarySpecialNotesViewModel(
    notesInput: ReactiveInput<Optional<String>>,
    isSpecialNotesSingleLine: Boolean = true,
    isNotesFieldHiddable: Boolean = true
): ReservationSummaryContract.SpecialNotesViewModel {
    override val specialNotes: LiveData<String> = notesInput.validInput
        .map { specialNotes -> createSpecialNotesLabel(specialNotes) }
        .toLiveData()

    override val isSpecialNotesSingleLine = liveDataOf(isSpecialNotesSingleLine)

    /**
     * With isNotesFieldHiddable false this is always true, so an empty field stays visible.
     */
    override val specialNotesVisibility = notesInput.validInput
        .map { it.hasValue() || !isNotesFieldHiddable }
        .toLiveData()

    /**
     * An absent note shows as an empty string.
     */
    private fun createSpecialNotesLabel(notes: Optional<String>) = notes.value ?: ""
}
