/*
 * Combines validators so that the first failing one decides the outcome.
 */
package pl.lorretec.restaurantclub.ui.form.validation.validators

import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.results.Valid

class ChainValidator(private vararg val validators: Validator) : Validator {

    override fun validate(text: CharSequence): Validator.Result {
        // The sequence is lazy, so validators after the first failure never run; an empty chain
        // yields Valid.
        return validators
            .asSequence()
            .map { it.validate(text) }
            .firstOrNull { !it.isValid } ?: Valid
    }

}
