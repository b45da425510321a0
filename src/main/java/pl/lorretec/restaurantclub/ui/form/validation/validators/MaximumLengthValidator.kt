/*
 * Accepts text whose length is at most the configured maximum, otherwise reports the given label.
 */
package pl.lorretec.restaurantclub.ui.form.validation.validators

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.results.Error
import pl.lorretec.restaurantclub.ui.form.validation.results.Valid

class MaximumLengthValidator(
    private val maximumLength: Int,
    private val issueLabel: Label
) : Validator {

    override fun validate(text: CharSequence): Validator.Result {
        // The bound is inclusive: with maximumLength 3, "abc" passes and "abcd" fails.
        return if (text.length <= maximumLength) {
            Valid
        } else {
            Error(issueLabel)
        }
    }
}
