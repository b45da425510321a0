/*
 * Each text from setText is preprocessed, validated and pushed with its result into one
 * BehaviorSubject that both output streams derive from: validInput passes on only processed texts
 * that are valid, and isValid emits only changes of validity.
 */
package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.ui.form.validation.Validator

open class ValidableInputViewModel(
    private val validator: Validator,
    private val inputPreprocessor: Processor = Processor.Default,
) : InputViewModel, ReactiveInput<CharSequence>, Validable {

    /**
     * Replays the latest validated input to each new subscriber of the derived streams.
     */
    protected val validatedInputs: BehaviorSubject<ValidatedInput> = BehaviorSubject.create()

    override val error: LiveData<Label> = object : LiveData<Label>() {}

    override val validInput: Observable<CharSequence> =
        validatedInputs.filter { it.result.isValid }.map { it.input }

    /**
     * Inputs invalid, invalid, valid emit false, then true.
     */
    override val isValid = validatedInputs.map { it.result.isValid }.distinctUntilChanged()

    override fun setText(text: CharSequence) {
        validatedInputs.onNext(processAndValidateInput(text))
    }

    private fun processAndValidateInput(input: CharSequence): ValidatedInput {
        // The validator sees the processed text, which is also what validInput emits.
        val processedInput = inputPreprocessor(input)
        val result = validator.validate(processedInput)
        return ValidatedInput(processedInput, result)
    }

    override fun onFocusChanged(isFocused: Boolean) {
        //nothing to do
    }

    protected data class ValidatedInput(
        val input: CharSequence,
        val result: Validator.Result
    )
}
