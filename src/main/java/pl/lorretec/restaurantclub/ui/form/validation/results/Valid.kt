/*
 * Shared successful result: always valid and carries an empty issue set.
 */
package pl.lorretec.restaurantclub.ui.form.validation.results

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.form.validation.Validator

object Valid : Validator.Result {
    override val isValid = true
    override val issues = setOf<Label>()
}
