package pl.lorretec.restaurantclub.ui.form.validation.validators

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.results.Error
import pl.lorretec.restaurantclub.ui.form.validation.results.Valid

/**
 * Full name validator
 * returns [Valid] for an input with at least two words separated by a space
 */
class FullNameValidator(private val fullNameLabel: Label) : Validator {

    override fun validate(text: CharSequence): Validator.Result {
        // Splits only on the space character and drops blank pieces: "Ann  Lee" gives two words,
        // but "Ann\tLee" gives one.
        val parts = text
            .toString()
            .split(" ")
            .filterNot { it.isBlank() }

        return if (parts.size <= 1) {
            Error(fullNameLabel)
        } else {
            Valid
        }
    }
}
