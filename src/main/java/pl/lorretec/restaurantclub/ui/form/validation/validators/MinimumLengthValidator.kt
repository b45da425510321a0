/*
 * Accepts text whose length is at least the configured minimum, otherwise reports the given label.
 */
package pl.lorretec.restaurantclub.ui.form.validation.validators

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.results.Error
import pl.lorretec.restaurantclub.ui.form.validation.results.Valid

class MinimumLengthValidator(
    private val minimumLength: Int,
    private val issueLabel: Label
) : Validator {

    override fun validate(text: CharSequence): Validator.Result {
        // The bound is inclusive: with minimumLength 2, "ab" passes and "a" fails; a minimum of
        // zero accepts empty text.
        return if (text.length >= minimumLength) {
            Valid
        } else {
            Error(issueLabel)
        }
    }
}
